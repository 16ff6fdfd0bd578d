/*
 * Carries the one survey available for the user's profile; the field stays null until setSurvey is
 * called, and toString appends the survey after the base response's text.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.Survey;

/**
 * Carries the survey available for the user's profile.
 */
public class GetAvailableSurveyTaskResponse extends AbstractTaskResponse {

	private Survey survey;

	public Survey getSurvey() {
		return survey;
	}

	public void setSurvey(Survey survey) {
		this.survey = survey;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", survey=" + survey + "]";
	}
}
