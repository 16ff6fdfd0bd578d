package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

/**
 * Input for loading the logged user's licenses: DNI/NIE and whether to go to the server
 * before the session copy.
 */
public class LoadMyDataLicensesTaskRequest extends AbstractTaskRequest {

	/**
	 * DNI/NIE of the logged user whose licenses are loaded.
	 */
	private String userId;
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

	public boolean isForceDownloadFromServer() {
		return forceDownloadFromServer;
	}

	public void setForceDownloadFromServer(boolean forceDownloadFromServer) {
		this.forceDownloadFromServer = forceDownloadFromServer;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", userId=" + userId + ", forceDownloadFromServer=" + forceDownloadFromServer + "]";
	}
}
