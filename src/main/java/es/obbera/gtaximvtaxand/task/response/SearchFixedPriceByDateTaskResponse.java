package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;

import java.util.List;

/**
 * Result of a fixed price search by dates: the trips found.
 */
public class SearchFixedPriceByDateTaskResponse extends AbstractTaskResponse {

	/**
	 * Trips found
	 */
	private List<FixedPriceTrip> travelInfo;

	/**
	 * @return the {@link #travelInfo travelInfo} value
	 */
	public List<FixedPriceTrip> getTravelInfo() {
		return travelInfo;
	}

	/**
	 * @param travelInfo the new {@link #travelInfo} value of this object
	 */
	public SearchFixedPriceByDateTaskResponse setTravelInfo(List<FixedPriceTrip> travelInfo) {
		// Returns this so calls can be chained, unlike the setters of the other responses, which
		// return void.
		this.travelInfo = travelInfo;
		return this;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", travelInfo=" + this.travelInfo + "]";
	}
}
