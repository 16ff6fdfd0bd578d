package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.CabbieTaxiInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;

/**
 * Result of a fixed price search by NIV.
 */
public class SearchFixedPriceByNIVTaskResponse extends AbstractTaskResponse {

	/**
	 * Extra data entered by the user
	 */
	private FixedPriceTrip travelInfo;

	/**
	 * Cabbie taxi data
	 */
	private CabbieTaxiInfo taxiInfo;

	/**
	 * @return the {@link #travelInfo travelInfo} value
	 */
	public FixedPriceTrip getTravelInfo() {
		return travelInfo;
	}

	/**
	 * @param travelInfo the new {@link #travelInfo} value of this object
	 */
	public SearchFixedPriceByNIVTaskResponse setTravelInfo(FixedPriceTrip travelInfo) {
		this.travelInfo = travelInfo;
		return this;
	}

	/**
	 * @return the {@link #taxiInfo taxiInfo} value
	 */
	public CabbieTaxiInfo getTaxiInfo() {
		return taxiInfo;
	}

	/**
	 * @param taxiInfo the new {@link #taxiInfo} value of this object
	 */
	public SearchFixedPriceByNIVTaskResponse setTaxiInfo(CabbieTaxiInfo taxiInfo) {
		this.taxiInfo = taxiInfo;
		return this;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", travelInfo=" + this.travelInfo + ", taxiInfo=" + this.taxiInfo + "]";
	}
}
