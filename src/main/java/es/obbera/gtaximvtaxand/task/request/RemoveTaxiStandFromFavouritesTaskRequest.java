package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;

/**
 * Input for removing a favourite taxi stand; its id is the row id of the favourite.
 */
public class RemoveTaxiStandFromFavouritesTaskRequest extends AbstractTaskRequest {

	/**
	 * The favourite is identified by its id, which must be the favourite's row id.
	 */
	private FavouriteTaxiStand taxiStand;

	public FavouriteTaxiStand getTaxiStand() {
		return taxiStand;
	}

	public void setTaxiStand(FavouriteTaxiStand taxiStand) {
		this.taxiStand = taxiStand;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", taxiStand=" + taxiStand + "]";
	}
}
