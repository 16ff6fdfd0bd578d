package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

/**
 * Marker request for loading the frequently asked questions; it adds no fields.
 */
public class LoadFrequentlyQuestionsTaskRequest extends AbstractTaskRequest {

	/**
	 * No-argument constructor; every value needed comes from the parent request.
	 */
	public LoadFrequentlyQuestionsTaskRequest() {
		super();
	}
}
