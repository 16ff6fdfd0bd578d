package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

/**
 * Marker request for loading the stored suggestions and claims and refreshing their status from
 * the server; it has no fields of its own.
 */
public class GetSuggestionAndClaimTaskRequest extends AbstractTaskRequest {

	/**
	 * No-argument constructor; the task needs nothing beyond the inherited request state.
	 */
	public GetSuggestionAndClaimTaskRequest() {
		super();
	}
}
