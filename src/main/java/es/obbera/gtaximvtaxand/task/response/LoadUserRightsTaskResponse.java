/*
 * Result bean of the user rights load: a list of sections, the same section type the obligations
 * response carries, set by the task and read back by the caller.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.UserRightsAndObligationsSection;

import java.util.List;

/**
 * Carries the user rights, grouped in sections.
 */
public class LoadUserRightsTaskResponse extends AbstractTaskResponse {

	/**
	 * Null until the task sets it.
	 */
	private List<UserRightsAndObligationsSection> userRightsList;

	public List<UserRightsAndObligationsSection> getUserRightsList() {
		return userRightsList;
	}

	public void setUserRightsList(List<UserRightsAndObligationsSection> userRightsList) {
		this.userRightsList = userRightsList;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", userRightsList=" + userRightsList + "]";
	}
}
