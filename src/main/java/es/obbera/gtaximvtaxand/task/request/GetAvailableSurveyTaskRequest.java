/*
 * Adds no fields; this request carries only what AbstractTaskRequest provides.
 */
package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

public class GetAvailableSurveyTaskRequest extends AbstractTaskRequest {

	public GetAvailableSurveyTaskRequest() {
		super();
	}
}
