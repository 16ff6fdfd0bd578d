package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.CabbieTaxiInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;

/**
 * Result of a fixed price request, with flags for having no licenses or needing to choose one.
 */
public class RequestFixedPriceTaskResponse extends AbstractTaskResponse {

	/**
	 * Extra data entered by the user
	 */
	private FixedPriceTrip travelInfo;

	/**
	 * Cabbie taxi data
	 */
	private CabbieTaxiInfo taxiInfo;
	
	private boolean        noLicenses;

	/**
	 * Both license flags default to false and neither is printed by toString.
	 */
	private boolean needChooseLicense;

	/**
	 * @return the {@link #travelInfo travelInfo} value
	 */
	public FixedPriceTrip getTravelInfo() {
		return travelInfo;
	}

	/**
	 * @param travelInfo the new {@link #travelInfo} value of this object
	 */
	public void setTravelInfo(FixedPriceTrip travelInfo) {
		this.travelInfo = travelInfo;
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
	public void setTaxiInfo(CabbieTaxiInfo taxiInfo) {
		this.taxiInfo = taxiInfo;
	}
	
	public boolean isNoLicenses() {
		return noLicenses;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", travelInfo=" + this.travelInfo + ", taxiInfo=" + this.taxiInfo + "]";
	}

	/**
	 * Writes the same field as setTaxiInfo; whichever of the two is called last wins.
	 */
	public void setTaxiDriver(CabbieTaxiInfo taxiInfo) {
		this.taxiInfo = taxiInfo;
	}

	public void setNoLicenses(boolean noLicenses) {
		this.noLicenses = noLicenses;
	}

	public void setNeedChooseLicense(boolean needChooseLicense) {
		this.needChooseLicense = needChooseLicense;
	}

	public boolean isNeedChooseLicense() {
		return needChooseLicense;
	}

}
