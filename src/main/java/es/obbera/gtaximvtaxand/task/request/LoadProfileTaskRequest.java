package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

/**
 * Marker request for loading the local profile; it has no fields of its own.
 */
public class LoadProfileTaskRequest extends AbstractTaskRequest {

	/**
	 * No-argument constructor; the request needs only the inherited state.
	 */
	public LoadProfileTaskRequest() {
		super();
	}
}
