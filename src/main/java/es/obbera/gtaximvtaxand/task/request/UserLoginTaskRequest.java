package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

/**
 * Login input: the DNI/NIE and the password.
 */
public class UserLoginTaskRequest extends AbstractTaskRequest {

	private String userId;
	/**
	 * toString prints **** whatever the password's length, and prints null when it is unset.
	 */
	private String password;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public String toString() {
		// the password is masked so that logged requests never expose it
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", userId=" + userId + ", password=" + (password != null ? "****" : null) + "]";
	}
}
