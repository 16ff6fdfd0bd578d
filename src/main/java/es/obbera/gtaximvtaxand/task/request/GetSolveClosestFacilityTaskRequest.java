package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

import java.util.List;
import java.util.Objects;

/**
 * Input for the closest facilities: the facility types and the WGS84 position. Two requests with
 * the same types and position are equal, so a repeated one is answered from the session.
 */
public class GetSolveClosestFacilityTaskRequest extends AbstractTaskRequest {

	/**
	 * Order counts for equality: types [1, 2] and [2, 1] make different requests.
	 */
	private List<Integer> types;
	/**
	 * Boxed, so an unset position stays null. Double.equals treats 0.0 and -0.0 as different
	 * values.
	 */
	private Double latitude;
	private Double longitude;

	public List<Integer> getTypes() {
		return types;
	}

	public void setTypes(List<Integer> types) {
		this.types = types;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	/**
	 * Compares only types and position, not the inherited state, so the same place and types
	 * always give equal requests.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof GetSolveClosestFacilityTaskRequest) {
			GetSolveClosestFacilityTaskRequest other = (GetSolveClosestFacilityTaskRequest) o;
			return Objects.equals(types, other.types) && Objects.equals(latitude, other.latitude)
					&& Objects.equals(longitude, other.longitude);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, so equal requests give equal hashes.
		return Objects.hash(types, latitude, longitude);
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", types=" + types + ", latitude=" + latitude
				+ ", longitude=" + longitude + "]";
	}
}
