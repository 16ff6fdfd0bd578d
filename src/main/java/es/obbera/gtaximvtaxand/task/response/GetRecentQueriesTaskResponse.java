/*
 * Carries the recent local queries as LastQuery items; the list is kept and returned as the same
 * reference, so changes a caller makes to it show in this response too, and it is null until set.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.LastQuery;

import java.util.List;

/**
 * Carries the most recent local queries, newest first.
 */
public class GetRecentQueriesTaskResponse extends AbstractTaskResponse {

	private List<LastQuery> lastQueries;

	public List<LastQuery> getLastQueries() {
		return lastQueries;
	}

	public void setLastQueries(List<LastQuery> lastQueries) {
		this.lastQueries = lastQueries;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", lastQueries=" + lastQueries + "]";
	}
}
