/*
 * Returns PMC data plus a flag for whether it was refreshed from the server. Nothing is derived:
 * each field is only stored and read back.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.MyDataPmc;

public class LoadMyDataPmcTaskResponse extends AbstractTaskResponse {

	/**
	 * PMC data
	 */
	private MyDataPmc myDataPmc;

	/**
	 * Data updated from server res
	 */
	private boolean dataUpdatedFromServer;

	public MyDataPmc getMyDataPmc() {
		return myDataPmc;
	}

	/**
	 * The setter is spelled setMydataPmc with a lowercase d, while the getter is getMyDataPmc, so
	 * callers must use these exact names.
	 */
	public void setMydataPmc(MyDataPmc myDataPmc) {
		this.myDataPmc = myDataPmc;
	}

	public boolean getDataUpdatedFromServer() {
		return dataUpdatedFromServer;
	}

	public void setDataUpdatedFromServer(boolean dataUpdatedFromServer) {
		this.dataUpdatedFromServer = dataUpdatedFromServer;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() +
				", myDataPmc=" + myDataPmc +
				", dataUpdatedFromServer=" + dataUpdatedFromServer +
			    "]";
	}
}
