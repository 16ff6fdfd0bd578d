package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

/**
 * Input for loading what the new-report wizard needs; the user id (DNI) is set only for a logged
 * user, and then the licences linked to it are loaded as well.
 */
public class GetDataToCreateLostObjectTaskTaskRequest extends AbstractTaskRequest {
	/**
	 * Null for an anonymous user. The licences linked to the DNI are loaded only when this is set.
	 */
	private String userId;
	/**
	 * Primitive, so it reads false until it is set.
	 */
	private boolean isUserTaxiDriver;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public boolean getIsUserTaxiDriver() {
		return isUserTaxiDriver;
	}

	public void setIsUserTaxiDriver(boolean isUserTaxiDriver) {
		this.isUserTaxiDriver = isUserTaxiDriver;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", userId=" + userId + ", isUserTaxiDriver=" + isUserTaxiDriver + "]";
	}
}
