/*
 * Carries the result of a fixed-price calculation back to its caller: a fast route, a short route,
 * the trip details and the taxi data. Nothing is computed here. The task fills each field through
 * its setter and the consumer reads it back, and every field stays null until its setter runs.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.CabbieTaxiInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceRouteInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;

public class CalculateFixedPriceTaskResponse extends AbstractTaskResponse {

	/**
	 * Fast Route option
	 */
	private FixedPriceRouteInfo fastRoute;

	/**
	 * Short route option
	 */
	private FixedPriceRouteInfo shortRoute;

	/**
	 * Extra data entered by the user
	 */
	private FixedPriceTrip travelInfo;

	/**
	 * Cabbie taxi data
	 */
	private CabbieTaxiInfo taxiInfo;


	public FixedPriceRouteInfo getFastRoute() {
		return fastRoute;
	}

	public void setFastRoute(FixedPriceRouteInfo fastRoute) {
		this.fastRoute = fastRoute;
	}

	public FixedPriceRouteInfo getShortRoute() {
		return shortRoute;
	}

	public void setShortRoute(FixedPriceRouteInfo shortRoute) {
		this.shortRoute = shortRoute;
	}

	public FixedPriceTrip getTravelInfo() {
		return travelInfo;
	}

	public void setTravelInfo(FixedPriceTrip travelInfo) {
		this.travelInfo = travelInfo;
	}

	public CabbieTaxiInfo getTaxiInfo() {
		return taxiInfo;
	}

	public void setTaxiInfo(CabbieTaxiInfo taxiInfo) {
		this.taxiInfo = taxiInfo;
	}

	/**
	 * The text lists both routes and the taxi data; travelInfo is not part of it.
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() +
				", fastRoute=" + this.fastRoute +
				", shortRoute=" + this.shortRoute +
				", taxiInfo=" + taxiInfo +
				"]";
	}

	/**
	 * Writes the same taxiInfo field as setTaxiInfo, so whichever of the two is called last
	 * decides the stored value.
	 */
	public void setTaxiDriver(CabbieTaxiInfo taxiInfo) {
		this.taxiInfo = taxiInfo;
	}
}
