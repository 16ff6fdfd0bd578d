package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

/**
 * Marker request for loading the user obligations; it adds no fields.
 */
public class LoadUserObligationsTaskRequest extends AbstractTaskRequest {

	/**
	 * No-argument constructor; the request needs only the inherited state.
	 */
	public LoadUserObligationsTaskRequest() {
		super();
	}
}
