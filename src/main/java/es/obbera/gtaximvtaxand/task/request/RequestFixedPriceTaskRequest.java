/*
 * Pairs the details of a fixed-price trip with the license chosen for it. Both setters return
 * this, so the request can be filled in one chain such as new
 * RequestFixedPriceTaskRequest().setFixedPriceTripDetails(t).setSelectedLicense(l).
 */
package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.model.bean.LicenseDTO;

public class RequestFixedPriceTaskRequest extends AbstractTaskRequest {
	private FixedPriceTrip fixedPriceTripDetails;
	private LicenseDTO selectedLicense;

	public FixedPriceTrip getFixedPriceTripDetails() {
		return fixedPriceTripDetails;
	}

	public RequestFixedPriceTaskRequest setFixedPriceTripDetails(FixedPriceTrip fixedPriceTripDetails) {
		this.fixedPriceTripDetails = fixedPriceTripDetails;
		return this;
	}

	public LicenseDTO getSelectedLicense() {
		return selectedLicense;
	}

	public RequestFixedPriceTaskRequest setSelectedLicense(LicenseDTO selectedLicense) {
		this.selectedLicense = selectedLicense;
		return this;
	}

	/**
	 * Only the trip details appear here after the parent text; the selected license is not
	 * printed.
	 */
	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + "fixedPriceTripDetails=" + fixedPriceTripDetails + "]";
	}
}
