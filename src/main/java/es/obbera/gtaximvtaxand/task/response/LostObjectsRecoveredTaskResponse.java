package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.LostObject;

/**
 * Carries the lost object as the server left it after the traveler's recovered answer.
 */
public class LostObjectsRecoveredTaskResponse extends AbstractTaskResponse {

	/**
	 * The server's copy after the answer, so its state can differ from the object the traveler
	 * answered about.
	 */
	private LostObject lostObject;

	public LostObject getLostObject() {
		return lostObject;
	}

	public void setLostObject(LostObject lostObject) {
		this.lostObject = lostObject;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", lostObject=" + lostObject + "]";
	}
}
