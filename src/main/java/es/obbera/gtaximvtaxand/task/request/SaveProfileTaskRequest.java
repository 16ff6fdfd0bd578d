package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;
import es.obbera.gtaximvtaxand.model.bean.Profile;

/**
 * Input for saving the profile; with a user id the profile is also sent to the server.
 */
public class SaveProfileTaskRequest extends AbstractTaskRequest {

	/**
	 * The profile to store locally.
	 */
	private Profile profile;
	/**
	 * With null, the save stays local; with a value, the profile also goes to the server.
	 */
	private String userId;
	/**
	 * Boxed, as Preference.isUserTaxiDriver() gives null while the role is unknown.
	 */
	private Boolean userTaxiDriver;

	public Profile getProfile() {
		return profile;
	}

	public void setProfile(Profile profile) {
		this.profile = profile;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * An unknown role (null) counts as not a taxi driver.
	 */
	public boolean isUserTaxiDriver() {
		// For example, null and FALSE both give false; only TRUE gives true.
		return userTaxiDriver != null && userTaxiDriver;
	}

	public void setUserTaxiDriver(Boolean userTaxiDriver) {
		this.userTaxiDriver = userTaxiDriver;
	}

	@Override
	public String toString() {
		// Prints the raw boxed value, so null shows here even though isUserTaxiDriver reports
		// false.
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", profile=" + profile + ", userId=" + userId + ", userTaxiDriver=" + userTaxiDriver + "]";
	}
}
