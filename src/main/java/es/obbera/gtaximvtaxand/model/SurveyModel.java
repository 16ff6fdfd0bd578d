/*
 * Asks a background task for the currently available survey and passes the result to the
 * presenter. The task returns the survey when it succeeds, and any failure goes to a single error
 * callback.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.SurveyInterface;
import es.obbera.gtaximvtaxand.task.GetAvailableSurveyTask;
import es.obbera.gtaximvtaxand.task.request.GetAvailableSurveyTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetAvailableSurveyTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Modelo para el caso de uso obtener la encuesta disponible.
 */
public class SurveyModel extends AbstractModel<SurveyInterface.RequiredPresenterOperations>
        implements SurveyInterface.ProvidedModelOperations {

    private final static Logger LOG = LoggerFactory.getLogger(SurveyModel.class);


    @Override
    public void getAvailableSurvey() {
        GetAvailableSurveyTask getAvailableSurveyTask = new GetAvailableSurveyTask();
        // The request carries no fields and is sent as created.
        GetAvailableSurveyTaskRequest getAvailableSurveyTaskRequest = new GetAvailableSurveyTaskRequest();
        TaskObservable.create(getAvailableSurveyTask).subscribe(getAvailableSurveyTaskRequest,
                new Task.OnCompleteListener<GetAvailableSurveyTaskResponse>() {
                    @Override
                    public void onComplete(GetAvailableSurveyTaskResponse response) {
                        if (response.isSuccessful()) {
                            // Only a successful response carries the survey the presenter needs.
                            getPresenter().onGetAvailableSurvey(response.getSurvey());
                        } else {
                            // The presenter receives the server status and error code so it can
                            // tell failures apart.
                            getPresenter().onErrorGetAvailableSurvey(response.getStatus(), response.getErrorCode());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error(e.getMessage(), e);
                        // Null status and code mark an exception, as opposed to a response that
                        // came back unsuccessful.
                        getPresenter().onErrorGetAvailableSurvey(null, null);
                    }
                });
    }

}
