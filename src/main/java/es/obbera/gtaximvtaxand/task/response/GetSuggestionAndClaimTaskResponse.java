package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.SuggestionAndClaim;

import java.util.List;

/**
 * Carries the stored suggestions and claims, each flagged when its status could not be refreshed
 * from the server.
 */
public class GetSuggestionAndClaimTaskResponse extends AbstractTaskResponse {

	/**
	 * Failed refreshes are marked on each item, so one list can hold fresh and stale statuses
	 * together.
	 */
	private List<SuggestionAndClaim> suggestionAndClaims;

	public List<SuggestionAndClaim> getSuggestionAndClaims() {
		return suggestionAndClaims;
	}

	public void setSuggestionAndClaims(List<SuggestionAndClaim> suggestionAndClaims) {
		this.suggestionAndClaims = suggestionAndClaims;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", suggestionAndClaims=" + suggestionAndClaims + "]";
	}
}
