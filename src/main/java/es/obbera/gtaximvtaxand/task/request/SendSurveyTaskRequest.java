package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;
import es.obbera.gtaximvtaxand.model.bean.Survey;

/**
 * Input for sending a survey: the survey whose questions carry the user's answer flags.
 */
public class SendSurveyTaskRequest extends AbstractTaskRequest {

	/**
	 * The answers travel inside the survey's questions as flags; no separate answer list is
	 * carried.
	 */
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
