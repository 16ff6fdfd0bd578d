package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

/**
 * Marker request for loading the user rights; it adds no fields.
 */
public class LoadUserRightsTaskRequest extends AbstractTaskRequest {

	/**
	 * No-argument constructor; the request needs only the inherited state.
	 */
	public LoadUserRightsTaskRequest() {
		super();
	}
}
