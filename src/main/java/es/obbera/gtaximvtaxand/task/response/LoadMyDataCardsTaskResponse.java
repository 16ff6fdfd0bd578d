/*
 * Returns the driver's cards in two groups, one registered by license and one by driver. A flag
 * tells whether the data came fresh from the server. The groups are stored as given, and the flag
 * reads false until setDataUpdatedFromServer(true) runs.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.MyDataCardGroup;

public class LoadMyDataCardsTaskResponse extends AbstractTaskResponse {

	/**
	 * All driver cards registered by license
	 */
	private MyDataCardGroup myDataCardsByLicense;

	/**
	 * All driver cards registered by driver
	 */
	private MyDataCardGroup myDataCardsByDriver;

	/**
	 * Data updated from server res
	 */
	private boolean dataUpdatedFromServer;

	public MyDataCardGroup getMyDataCardsByLicense() {
		return myDataCardsByLicense;
	}

	public void setMyDataCardsByLicense(MyDataCardGroup myDataCardsByLicense) {
		this.myDataCardsByLicense = myDataCardsByLicense;
	}

	public MyDataCardGroup getMyDataCardsByDriver() {
		return myDataCardsByDriver;
	}

	public void setMyDataCardsByDriver(MyDataCardGroup myDataCardsByDriver) {
		this.myDataCardsByDriver = myDataCardsByDriver;
	}

	/**
	 * Named getDataUpdatedFromServer rather than isDataUpdatedFromServer, even though the value is
	 * a primitive boolean, so callers must use this exact name.
	 */
	public boolean getDataUpdatedFromServer() {
		return dataUpdatedFromServer;
	}

	public void setDataUpdatedFromServer(boolean dataUpdatedFromServer) {
		this.dataUpdatedFromServer = dataUpdatedFromServer;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() +
				", myDataCardsByLicense=" + myDataCardsByLicense +
				", myDataCardsByDriver=" + myDataCardsByDriver +
				", dataUpdatedFromServer=" + dataUpdatedFromServer +
			    "]";
	}
}
