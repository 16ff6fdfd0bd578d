package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

/**
 * Marker request for the authorized vehicle brands query; it adds no fields.
 */
public class GetAuthorizedVehicleBrandsTaskRequest extends AbstractTaskRequest {

	/**
	 * Explicit no-argument constructor; all state comes from the parent request.
	 */
	public GetAuthorizedVehicleBrandsTaskRequest() {
		super();
	}
}
