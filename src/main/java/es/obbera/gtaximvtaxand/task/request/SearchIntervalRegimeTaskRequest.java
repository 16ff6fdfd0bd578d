package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

import java.util.Date;

/**
 * Search input for the rest regime of a license on a date; userLogged tells whether the search is
 * made by a logged-in user.
 */
public class SearchIntervalRegimeTaskRequest extends AbstractTaskRequest {

	/**
	 * Kept by reference, so later changes to the caller's Date show here.
	 */
	private Date date;
	private String license;
	/**
	 * Primitive, so it reads false, a search that is not logged in, until it is set.
	 */
	private boolean userLogged;

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getLicense() {
		return license;
	}

	public void setLicense(String license) {
		this.license = license;
	}

	public boolean isUserLogged() {
		return userLogged;
	}

	public void setUserLogged(boolean userLogged) {
		this.userLogged = userLogged;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", date=" + date
				+ ", license=" + license + ", userLogged=" + userLogged + "]";
	}
}
