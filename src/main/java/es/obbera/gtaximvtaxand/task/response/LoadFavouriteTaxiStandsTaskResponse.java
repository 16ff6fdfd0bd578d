/*
 * Result bean of the favourite taxi stands load: the task fills the list with setTaxiStandList and
 * callers read it back with getTaxiStandList.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;

import java.util.List;

/**
 * Carries the favourite taxi stands read from the local database, the last stored first.
 */
public class LoadFavouriteTaxiStandsTaskResponse extends AbstractTaskResponse {

	/**
	 * Null until the task sets it; toString prints it as given, null included.
	 */
	private List<FavouriteTaxiStand> taxiStandList;

	public List<FavouriteTaxiStand> getTaxiStandList() {
		return taxiStandList;
	}

	public void setTaxiStandList(List<FavouriteTaxiStand> taxiStandList) {
		this.taxiStandList = taxiStandList;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", taxiStandList=" + taxiStandList + "]";
	}
}
