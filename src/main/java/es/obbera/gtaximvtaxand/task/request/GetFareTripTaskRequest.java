/*
 * Adds no fields; it carries only what AbstractTaskRequest holds.
 */
package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

public class GetFareTripTaskRequest extends AbstractTaskRequest {

	public GetFareTripTaskRequest() {
		super();
	}
}
