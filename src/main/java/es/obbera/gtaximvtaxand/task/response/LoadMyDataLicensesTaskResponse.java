/*
 * Returns the list of licenses on record with a flag telling whether that list was just refreshed
 * from the server. The list is stored as the reference passed in, and the flag reads false until a
 * task sets it.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.MyDataLicense;

import java.util.List;

public class LoadMyDataLicensesTaskResponse extends AbstractTaskResponse {

	private List<MyDataLicense> myDataLicenses;
	private boolean dataUpdatedFromServer;

	public List<MyDataLicense> getMyDataLicenses() {
		return myDataLicenses;
	}

	public void setMyDataLicenses(List<MyDataLicense> myDataLicenses) {
		this.myDataLicenses = myDataLicenses;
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
				", myDataLicenses=" + myDataLicenses +
				", dataUpdatedFromServer=" + dataUpdatedFromServer +
				"]";
	}
}
