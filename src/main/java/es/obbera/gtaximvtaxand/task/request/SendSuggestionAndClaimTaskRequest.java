/*
 * Holds the one SuggestionAndClaim to send, whether it is a suggestion, claim or congratulation;
 * it is null until setSuggestionAndClaim is called, and toString relies on that object's own
 * toString for its details.
 */
package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;
import es.obbera.gtaximvtaxand.model.bean.SuggestionAndClaim;

/**
 * Input for sending a suggestion, claim or congratulation built by the wizard.
 */
public class SendSuggestionAndClaimTaskRequest extends AbstractTaskRequest {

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
