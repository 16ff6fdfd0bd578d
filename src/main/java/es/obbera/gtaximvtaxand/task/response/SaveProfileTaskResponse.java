/*
 * Result bean of the profile save: the task sets the saved profile and the caller reads it back;
 * toString adds it to the base response text.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.Profile;

/**
 * Carries the saved profile, with its local id.
 */
public class SaveProfileTaskResponse extends AbstractTaskResponse {

	private Profile profile;

	public Profile getProfile() {
		return profile;
	}

	public void setProfile(Profile profile) {
		this.profile = profile;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", profile=" + profile + "]";
	}
}
