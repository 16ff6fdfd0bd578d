/*
 * Holds the favourite taxi stand to be saved, set through setTaxiStand before the request is
 * handed on; toString appends the stand after the base request's own text.
 */
package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;

/**
 * Input for saving a taxi stand or place as a favourite.
 */
public class AddTaxiStandToFavouritesTaskRequest extends AbstractTaskRequest {

	/**
	 * Starts as null; the getter returns the same object that was last set.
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
