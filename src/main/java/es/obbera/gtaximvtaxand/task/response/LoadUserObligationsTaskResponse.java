/*
 * Result bean of the user obligations load: a list of sections of the same type the user rights
 * response uses, set by the task and read by the caller.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.UserRightsAndObligationsSection;

import java.util.List;

/**
 * Carries the user obligations, grouped in sections.
 */
public class LoadUserObligationsTaskResponse extends AbstractTaskResponse {

	/**
	 * Null until set; toString prints it as given.
	 */
	private List<UserRightsAndObligationsSection> userObligationsList;

	public List<UserRightsAndObligationsSection> getUserObligationsList() {
		return userObligationsList;
	}

	public void setUserObligationsList(List<UserRightsAndObligationsSection> userObligationsList) {
		this.userObligationsList = userObligationsList;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", userObligationsList=" + userObligationsList + "]";
	}
}
