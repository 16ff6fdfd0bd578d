package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.LostObject;

/**
 * Carries the sent lost object, as returned by the backend and stored locally.
 */
public class SendLostObjectTaskResponse extends AbstractTaskResponse {

	/**
	 * The backend's version of the object, with what the server filled in, not the object as it
	 * was sent.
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
