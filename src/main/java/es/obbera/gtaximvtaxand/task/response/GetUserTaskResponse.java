/*
 * Response of the user task: the task stores the user through setUser, and toString prints it
 * after the base response's own text.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.User;

/**
 * Carries the user returned by GetUserTask.
 */
public class GetUserTaskResponse extends AbstractTaskResponse {

	private User user;

	public void setUser(User user) {
		this.user = user;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", user=" + user + "]";
	}
}
