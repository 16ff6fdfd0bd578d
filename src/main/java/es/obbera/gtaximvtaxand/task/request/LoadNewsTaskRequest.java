/*
 * Carries the date from which news is loaded; it stays null until setDateLastUpdate is called, and
 * toString appends it after the base request's text.
 */
package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

import java.util.Date;

/**
 * Input for loading the news published since a given date.
 */
public class LoadNewsTaskRequest extends AbstractTaskRequest {

	/**
	 * The getter returns this same Date object.
	 */
	private Date dateLastUpdate;

	public Date getDateLastUpdate() {
		return dateLastUpdate;
	}

	public void setDateLastUpdate(Date dateLastUpdate) {
		this.dateLastUpdate = dateLastUpdate;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", dateLastUpdate=" + dateLastUpdate + "]";
	}
}
