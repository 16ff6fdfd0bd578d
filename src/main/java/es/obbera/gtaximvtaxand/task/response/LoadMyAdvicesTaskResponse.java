/*
 * Carries the advices loaded for the user plus two separate failure flags, one for loading from
 * the server and one for processing its reply. Both flags default to false, so the response
 * reports no error until the task sets one.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.MyAdvice;

import java.util.List;

public class LoadMyAdvicesTaskResponse extends AbstractTaskResponse {

	private List<MyAdvice> advicesList;

	/**
	 * Kept apart from errorProcessingResponseFromServer, so a failed request and a reply that
	 * could not be processed are reported separately.
	 */
	private boolean                errorLoadingFromServer;
	private boolean                errorProcessingResponseFromServer;


	public List<MyAdvice> getAdvicesList() {
		return advicesList;
	}

	public void setAdvicesList(List<MyAdvice> advicesList) {
		this.advicesList = advicesList;
	}

	public boolean isErrorLoadingFromServer() {
		return errorLoadingFromServer;
	}

	public void setErrorLoadingFromServer(boolean errorLoadingFromServer) {
		this.errorLoadingFromServer = errorLoadingFromServer;
	}

	public void setErrorProcessingResponseFromServer(boolean errorProcessingResponseFromServer) {
		this.errorProcessingResponseFromServer = errorProcessingResponseFromServer;
	}

	public boolean isErrorProcessingResponseFromServer() {
		return errorProcessingResponseFromServer;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() +
				", advicesList=" + advicesList +
				", errorLoadingFromServer=" + errorLoadingFromServer +
				", errorProcessingResponseFromServer=" + errorProcessingResponseFromServer +
				"]";
	}
}
