/*
 * Bundles the user's DNI/NIE, taxi driver flag and last load date for the metadata load; each
 * field starts as null, and toString prints all three after the base request's text.
 */
package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

import java.util.Date;

/**
 * Input for loading the logged user's metadata: DNI/NIE, taxi driver flag and the date of the
 * last load.
 */
public class GetUserMetadataTaskRequest extends AbstractTaskRequest {

	private String userId;
	/**
	 * Boxed, so null stays apart from false; a caller that unboxes getIsUserTaxiDriver must check
	 * for null first, or a NullPointerException is thrown.
	 */
	private Boolean isUserTaxiDriver;
	/**
	 * Null until set; the getter hands back this same Date object, so a caller that changes it
	 * also changes the request.
	 */
	private Date lastUpdateDate;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Boolean getIsUserTaxiDriver() {
		return isUserTaxiDriver;
	}

	public void setIsUserTaxiDriver(Boolean isUserTaxiDriver) {
		this.isUserTaxiDriver = isUserTaxiDriver;
	}

	public Date getLastUpdateDate() {
		return lastUpdateDate;
	}

	public void setLastUpdateDate(Date lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", userId=" + userId + ", isUserTaxiDriver=" + isUserTaxiDriver + ", lastUpdateDate=" + lastUpdateDate + "]";
	}
}
