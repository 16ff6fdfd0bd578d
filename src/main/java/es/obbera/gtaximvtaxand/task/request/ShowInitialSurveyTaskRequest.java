/*
 * Adds no fields; only AbstractTaskRequest state travels with it.
 */
package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

public class ShowInitialSurveyTaskRequest extends AbstractTaskRequest {

	public ShowInitialSurveyTaskRequest() {
		super();
	}
}
