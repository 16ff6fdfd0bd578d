/*
 * Holds a search string plus three toggles, one each for taxi stands, museums and hospitals. The
 * toggles are boxed Booleans, so each one is null until set, which a consumer must tell apart from
 * false. Every setter returns void.
 */
package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

public class GetRecentQueriesTaskRequest extends AbstractTaskRequest {
	private String query;
	private Boolean taxiStandOn;
	private Boolean museumOn;
	private Boolean hospitalOn;

	public String getQuery() {
		return query;
	}
	public void setQuery(String query) {
		this.query = query;
	}
	public Boolean getTaxiStandOn() {
		return taxiStandOn;
	}
	public void setTaxiStandOn(Boolean taxiStandOn) {
		this.taxiStandOn = taxiStandOn;
	}
	public Boolean getHospitalOn() {
		return hospitalOn;
	}
	public void setHospitalOn(Boolean hospitalOn) {
		this.hospitalOn = hospitalOn;
	}
	public Boolean getMuseumOn() {
		return museumOn;
	}
	public void setMuseumOn(Boolean museumOn) {
		this.museumOn = museumOn;
	}
	/**
	 * Lists the query and all three toggles after the parent's text.
	 */
	@Override
	public String toString() {
		return this.getClass().getSimpleName() +" [super=" + super.toString() + ", query=" + query + ", taxiStandOn=" + taxiStandOn + ", museumOn="
				+ museumOn + ", hospitalOn=" + hospitalOn + "]";
	}
}
