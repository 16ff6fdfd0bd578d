/*
 * Result bean of the local profile load: the task sets the profile and the caller reads it;
 * toString adds it to the base response text.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.Profile;

/**
 * Carries the local profile.
 */
public class LoadProfileTaskResponse extends AbstractTaskResponse {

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
