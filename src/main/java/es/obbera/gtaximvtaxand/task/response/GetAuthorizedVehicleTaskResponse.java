/*
 * Carries the authorized vehicles grouped by brand, each group holding its model options; the list
 * is stored and returned as the same reference, and toString prints it through each group's own
 * toString.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.AuthorizedVehicleBrandGroup;

import java.util.List;

/**
 * Carries the authorized vehicles as a tree: brand groups holding model options.
 */
public class GetAuthorizedVehicleTaskResponse extends AbstractTaskResponse {

	/**
	 * Null until setVehicleList is called.
	 */
	private List<AuthorizedVehicleBrandGroup> vehicleList;

	public List<AuthorizedVehicleBrandGroup> getVehicleList() {
		return vehicleList;
	}

	public void setVehicleList(List<AuthorizedVehicleBrandGroup> vehicleList) {
		this.vehicleList = vehicleList;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", vehicleList=" + vehicleList + "]";
	}
}
