/*
 * Wraps the searched place, as a Point, that is to be stored as a recent query; the point is held
 * by reference, and toString prints it through the point's own toString.
 */
package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;
import es.obbera.gtaximvtaxand.model.bean.Point;

/**
 * Input for saving a searched place as a recent query.
 */
public class SaveQueryTaskRequest extends AbstractTaskRequest {

	private Point querySuggestion;

	public Point getQuerySuggestion() {
		return querySuggestion;
	}

	public void setQuerySuggestion(Point querySuggestion) {
		this.querySuggestion = querySuggestion;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", querySuggestion=" + querySuggestion + "]";
	}
}
