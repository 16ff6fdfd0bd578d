package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

/**
 * Input for loading the logged user's filiation data: DNI/NIE, taxi driver flag and whether to
 * go to the server before the session copy.
 */
public class LoadMyDataFiliationTaskRequest extends AbstractTaskRequest {

	private String userId;
	/**
	 * Boxed, so an unknown role can stay null.
	 */
	private Boolean userTaxiDriver;
	/**
	 * Primitive, false unless set; true goes to the server before the session copy.
	 */
	private boolean forceDownloadFromServer;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Returns the boxed value, which can be null; callers must check it before unboxing.
	 */
	public Boolean getIsUserTaxiDriver() {
		return userTaxiDriver;
	}

	public void setUserTaxiDriver(Boolean userTaxiDriver) {
		this.userTaxiDriver = userTaxiDriver;
	}

	public boolean isForceDownloadFromServer() {
		return forceDownloadFromServer;
	}

	public void setForceDownloadFromServer(boolean forceDownloadFromServer) {
		this.forceDownloadFromServer = forceDownloadFromServer;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", userId=" + userId + ", userTaxiDriver=" + userTaxiDriver + ", forceDownloadFromServer=" + forceDownloadFromServer + "]";
	}
}
