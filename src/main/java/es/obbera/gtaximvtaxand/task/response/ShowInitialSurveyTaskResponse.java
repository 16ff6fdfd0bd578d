/*
 * Result bean of the initial survey check: the task sets the survey to offer, and the caller reads
 * it; it is null until set.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.Survey;

/**
 * Carries the survey to offer when the app starts.
 */
public class ShowInitialSurveyTaskResponse extends AbstractTaskResponse {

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
