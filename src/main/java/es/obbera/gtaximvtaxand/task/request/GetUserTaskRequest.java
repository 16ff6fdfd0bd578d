/*
 * Adds no fields; only AbstractTaskRequest state is carried.
 */
package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

public class GetUserTaskRequest extends AbstractTaskRequest {

	public GetUserTaskRequest() {
		super();
	}
}
