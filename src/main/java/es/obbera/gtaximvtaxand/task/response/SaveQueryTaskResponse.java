package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.Point;

/**
 * Carries the saved query; it is unsuccessful when the address was already saved.
 */
public class SaveQueryTaskResponse extends AbstractTaskResponse {

	/**
	 * A duplicate address shows in the inherited state as a failure; this field only holds the
	 * query.
	 */
	private Point lastQuery;

	public void setLastQuery(Point lastQuery) {
		this.lastQuery = lastQuery;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", lastQuery=" + lastQuery + "]";
	}
}
