package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;

import java.util.List;

/**
 * Carries the names of the authorized vehicle brands, in the order the backend sent them.
 */
public class GetAuthorizedVehicleBrandsTaskResponse extends AbstractTaskResponse {

	/**
	 * Brand names in the backend's order. They are not sorted here, so a caller that needs
	 * alphabetical order must sort them.
	 */
	private List<String> vehicleBrandList;

	public List<String> getVehicleBrandList() {
		return vehicleBrandList;
	}

	public void setVehicleBrandList(List<String> vehicleBrandList) {
		this.vehicleBrandList = vehicleBrandList;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", vehicleBrandList=" + vehicleBrandList + "]";
	}
}
