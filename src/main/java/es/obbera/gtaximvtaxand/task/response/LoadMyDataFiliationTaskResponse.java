/*
 * Holds the user's filiation data and a flag for whether it was refreshed from the server. The
 * flag is false and the data is null until their setters run.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.MyDataFiliation;

public class LoadMyDataFiliationTaskResponse extends AbstractTaskResponse {

	private MyDataFiliation myDataFiliation;
	private boolean         dataUpdatedFromServer;

	public MyDataFiliation getMyDataFiliation() {
		return myDataFiliation;
	}

	public void setMyDataFiliation(MyDataFiliation myDataFiliation) {
		this.myDataFiliation = myDataFiliation;
	}

	public boolean getDataUpdatedFromServer() {
		return dataUpdatedFromServer;
	}

	public void setDataUpdatedFromServer(boolean dataUpdatedFromServer) {
		this.dataUpdatedFromServer = dataUpdatedFromServer;
	}

	/**
	 * The filiation is labelled taxiDriverFiliation in this text rather than by its field name.
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() +
				", taxiDriverFiliation=" + myDataFiliation +
				", dataUpdatedFromServer=" + dataUpdatedFromServer +
				"]";
	}
}
