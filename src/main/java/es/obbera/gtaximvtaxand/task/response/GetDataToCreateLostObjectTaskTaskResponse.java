/*
 * Holds the lookup data for creating a lost object: the object types on offer and a list of Long
 * values for licenses. Both lists are kept as the concrete ArrayList type and stay null until
 * their setters run.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.LostObjectType;

import java.util.ArrayList;

public class GetDataToCreateLostObjectTaskTaskResponse extends AbstractTaskResponse {

	private ArrayList<LostObjectType>  objectTypesList;
	/**
	 * Entries are Long values, and the list is null if the task never sets it.
	 */
	private ArrayList<Long>            licenseUserList;

	public ArrayList<LostObjectType> getObjectTypesList() {
		return objectTypesList;
	}

	public void setObjectTypesList(ArrayList<LostObjectType> objectTypesList) {
		this.objectTypesList = objectTypesList;
	}

	public ArrayList<Long> getLicenseUserList() {
		return licenseUserList;
	}

	public void setLicenseUserList(ArrayList<Long> licenseUserList) {
		this.licenseUserList = licenseUserList;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() +
				", objectTypesList=" + objectTypesList +
				", licenseUserList=" + licenseUserList +
				"]";
	}
}
