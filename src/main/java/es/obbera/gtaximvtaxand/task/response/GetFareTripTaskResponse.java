/*
 * Returns fare data to its caller: a list of fare trips plus one zones object. Both are stored as
 * given and stay null until their setters run.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.FareTrip;
import es.obbera.gtaximvtaxand.model.bean.FareTripZones;

import java.util.List;

public class GetFareTripTaskResponse extends AbstractTaskResponse {

	private List<FareTrip> fareTrips;

	private FareTripZones fareTripZones;

	public List<FareTrip> getFareTrips() {
		return fareTrips;
	}

	public void setFareTrips(List<FareTrip> fareTrips) {
		this.fareTrips = fareTrips;
	}

	public FareTripZones getFareTripZones() {
		return fareTripZones;
	}

	public void setFareTripZones(FareTripZones fareTripzones) {
		this.fareTripZones = fareTripzones;
	}

	/**
	 * Both fields appear in the text, and a field that was never set prints as null.
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() +
				", fareTrips=" + fareTrips +
				", fareTripZones=" + fareTripZones +
				"]";
	}
}
