/*
 * Holds what a spreadsheet export of fixed-price trips needs: the trips to write, a currency
 * string and a date format string. Every setter returns this, so the request can be built in one
 * chain.
 */
package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;

import java.util.List;

public class ExportTripsToExcelTaskRequest extends AbstractTaskRequest {
	private List<FixedPriceTrip> trips;
	private String currency;
	private String dateFormat;

	public List<FixedPriceTrip> getTrips() {
		return trips;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through this
	 * request.
	 */
	public ExportTripsToExcelTaskRequest setTrips(List<FixedPriceTrip> trips) {
		this.trips = trips;
		return this;
	}

	public String getCurrency() {
		return currency;
	}

	public ExportTripsToExcelTaskRequest setCurrency(String currency) {
		this.currency = currency;
		return this;
	}

	public String getDateFormat() {
		return dateFormat;
	}

	public ExportTripsToExcelTaskRequest setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
		return this;
	}

	/**
	 * The trips are rendered through the list's own toString, which prints each element's
	 * toString.
	 */
	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + "trips=" + trips + "dateFormat=" + dateFormat + "]";
	}
}
