package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

/**
 * Carries the favourite travels read from the local database, each month's travels after a
 * FavouriteHeader row.
 */
public class LoadFavouriteTravelsTaskResponse extends AbstractTaskResponse {

	/**
	 * Mixed rows rather than travels alone: FavouriteHeader items sit between the months, so check
	 * each item's type before casting it.
	 */
	private List<AbstractFlexibleItem> travelsList;

	public List<AbstractFlexibleItem> getTravelsList() {
		return travelsList;
	}

	public void setTravelsList(List<AbstractFlexibleItem> travelsList) {
		this.travelsList = travelsList;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", travelsList=" + travelsList + "]";
	}
}
