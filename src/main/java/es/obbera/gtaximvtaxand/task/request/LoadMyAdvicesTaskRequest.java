/*
 * Pairs a date of the last advices with the user's dniUser string. Both fields are null until set,
 * and the setters return void.
 */
package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

import java.util.Date;

public class LoadMyAdvicesTaskRequest extends AbstractTaskRequest {

	private Date dateLastAdvices;
	private String dniUser;

	public Date getDateLastAdvices() {
		return dateLastAdvices;
	}
	public void setDateLastAdvices(Date dateLastAdvices) {
		this.dateLastAdvices = dateLastAdvices;
	}
	public String getDniUser() {
		return dniUser;
	}
	public void setDniUser(String dniUser) {
		this.dniUser = dniUser;
	}

	/**
	 * Prints both fields after the parent's description.
	 */
	@Override
	public String toString() {
		return this.getClass().getSimpleName() +" [super=" + super.toString() + ", dateLastAdvices=" + dateLastAdvices + ", dniUser=" + dniUser + "]";
	}
}
