/*
 * Returns the lost objects found by a query together with a flag that marks a failed server load.
 * The flag stays false unless it is set, so a null or empty list on its own does not signal a
 * failure.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.LostObject;

import java.util.List;

public class GetLostObjectTaskResponse extends AbstractTaskResponse {

	private List<LostObject> lostObjects;
	private boolean          errorLoadingDataFromServer;

	public List<LostObject> getLostObjects() {
		return lostObjects;
	}

	public void setLostObjects(List<LostObject> lostobjects) {
		this.lostObjects = lostobjects;
	}

	public boolean isErrorLoadingDataFromServer() {
		return errorLoadingDataFromServer;
	}

	public void setErrorLoadingDataFromServer(boolean errorLoadingDataFromServer) {
		this.errorLoadingDataFromServer = errorLoadingDataFromServer;
	}

	/**
	 * The error flag is not included in this text.
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() +
				", lostObjects=" + lostObjects +
				"]";
	}
}
