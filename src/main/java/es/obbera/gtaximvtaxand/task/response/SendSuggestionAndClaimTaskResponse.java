package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.SuggestionAndClaim;

/**
 * Carries the sent suggestion or claim, with the report number the server gave it and its local
 * id.
 */
public class SendSuggestionAndClaimTaskResponse extends AbstractTaskResponse {

	/**
	 * Holds two ids, the report number from the server and the local id, which are not
	 * interchangeable.
	 */
	private SuggestionAndClaim suggestionAndClaim;

	public SuggestionAndClaim getSuggestionAndClaim() {
		return suggestionAndClaim;
	}

	public void setSuggestionAndClaim(SuggestionAndClaim suggestionAndClaim) {
		this.suggestionAndClaim = suggestionAndClaim;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", suggestionAndClaim=" + suggestionAndClaim + "]";
	}
}
