/*
 * Carries a LostObject and a primitive flag saying whether the user is a driver. The flag is false
 * unless setUserDriver(true) is called.
 */
package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;
import es.obbera.gtaximvtaxand.model.bean.LostObject;

public class SendLostObjectTaskRequest extends AbstractTaskRequest {
	private LostObject lostObject;
	private boolean isUserDriver;

	public LostObject getLostObject() {
		return lostObject;
	}

	public void setLostObject(LostObject lostObject) {
		this.lostObject = lostObject;
	}

	public boolean isUserDriver() {
		return isUserDriver;
	}

	public void setUserDriver(boolean isUserDriver) {
		this.isUserDriver = isUserDriver;
	}

	/**
	 * The driver flag appears in this output under the label isUserLogged.
	 */
	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", lostObject=" + lostObject + ", isUserLogged=" + isUserDriver + "]";
	}
}
