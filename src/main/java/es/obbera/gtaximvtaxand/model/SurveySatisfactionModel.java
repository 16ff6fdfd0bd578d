/*
 * Sends a user's satisfaction survey through a background task and reports the result to the
 * presenter. A successful send triggers a callback with no data, and a failure reports either the
 * response's status and error code or nulls when an exception occurred.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.model.bean.Survey;
import es.obbera.gtaximvtaxand.mvp.SurveySatisfactionInterface;
import es.obbera.gtaximvtaxand.task.SendSurveyTask;
import es.obbera.gtaximvtaxand.task.request.SendSurveyTaskRequest;
import es.obbera.gtaximvtaxand.task.response.SendSurveyTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Modelo satisfacción del usuario con el servicio.
 */
public class SurveySatisfactionModel extends AbstractModel<SurveySatisfactionInterface.RequiredPresenterOperations>
        implements SurveySatisfactionInterface.ProvidedModelOperations {

    private final static Logger LOG = LoggerFactory.getLogger(SurveySatisfactionModel.class);

    public SurveySatisfactionModel() {
    }

    @Override
    public void sendSurvey(Survey survey) {
        SendSurveyTask sendSurveyTask = new SendSurveyTask();
        SendSurveyTaskRequest sendSurveyTaskRequest = new SendSurveyTaskRequest();
        // The survey goes into the request as given. This model does no validation before the
        // send.
        sendSurveyTaskRequest.setSurvey(survey);
        TaskObservable.create(sendSurveyTask).subscribe(sendSurveyTaskRequest,
                new Task.OnCompleteListener<SendSurveyTaskResponse>() {
                    @Override
                    public void onComplete(SendSurveyTaskResponse response) {
                        if (response.isSuccessful()) {
                            // Success carries no payload, so the presenter is only told that the
                            // send finished.
                            getPresenter().onSendSurvey();
                        } else {
                            getPresenter().onErrorSendSurvey(response.getStatus(), response.getErrorCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error(e.getMessage(), e);
                        // After the exception is logged, nulls tell the presenter that there is no
                        // server status or error code to show.
                        getPresenter().onErrorSendSurvey(null, null);
                    }
                });
    }
}
