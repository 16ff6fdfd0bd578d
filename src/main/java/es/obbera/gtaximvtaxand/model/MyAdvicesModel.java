/*
 * Loads the logged-in user's advices and updates the status of a single advice. Each operation
 * runs a task through TaskObservable and reports back to the presenter supplied by AbstractModel.
 * Requests are built from values held in Preference, and the load path writes a timestamp back
 * there, so successive loads are linked through that stored date. Both operations split outcomes
 * three ways: a successful response, an unsuccessful response carrying a status and error code,
 * and a thrown error.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.model.bean.MyAdvice;
import es.obbera.gtaximvtaxand.mvp.MyAdvicesInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.LoadMyAdvicesTask;
import es.obbera.gtaximvtaxand.task.UpdateMyAdviceTask;
import es.obbera.gtaximvtaxand.task.request.LoadMyAdvicesTaskRequest;
import es.obbera.gtaximvtaxand.task.request.UpdateMyAdviceTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadMyAdvicesTaskResponse;
import es.obbera.gtaximvtaxand.task.response.UpdateMyAdviceTaskResponse;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyAdvicesModel extends AbstractModel<MyAdvicesInterface.RequiredPresenterOperations>
                            implements MyAdvicesInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(MyAdvicesModel.class);

    /**
     * The request carries the date of the last good load and the user's identifier. That date
     * moves forward only after a successful response that reports no error loading from the
     * server, so a load that hit a server error sends the same older date next time.
     */
    @Override
    public void loadMyAdvices() {
        LoadMyAdvicesTask task = new LoadMyAdvicesTask();

        LoadMyAdvicesTaskRequest request = new LoadMyAdvicesTaskRequest();
        request.setDateLastAdvices(Preference.getLastDateMyAdvicesLoaded());
        request.setDniUser(Preference.getUserLoggedDni());

        TaskObservable.create(task)
                .subscribe(request, new Task.OnCompleteListener<LoadMyAdvicesTaskResponse>() {
                    @Override
                    public void onComplete(LoadMyAdvicesTaskResponse response) {
                        if (response.isSuccessful()) {
                            if (!response.isErrorLoadingFromServer()) {
                                Preference.setLastDateMyAdvicesLoaded(new Date());
                            }

                            // Both server error flags travel with the list, so the presenter can
                            // tell a complete result from one returned despite a server-side
                            // failure.
                            getPresenter().onLoadMyAdvices(response.getAdvicesList(), response.isErrorLoadingFromServer(),
                                    response.isErrorProcessingResponseFromServer());
                        } else {
                            getPresenter().onErrorLoadMyAdvices(response.getStatus(), response.getErrorCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error(e.getMessage(), e);

                        // A thrown error has no response, so status and error code are both passed
                        // as null.
                        getPresenter().onErrorLoadMyAdvices(null, null);
                    }
                });
    }

    /**
     * Sends the given advice and, on success, gives the presenter the advice taken from the
     * response, not the argument. Failures go to the same error callback that the load path uses.
     */
    @Override
    public void updateAdviceStatus(MyAdvice advice) {
        UpdateMyAdviceTask task = new UpdateMyAdviceTask();

        UpdateMyAdviceTaskRequest request = new UpdateMyAdviceTaskRequest();
        request.setMyAdvice(advice);

        TaskObservable.create(task)
                .subscribe(request, new Task.OnCompleteListener<UpdateMyAdviceTaskResponse>() {
                    @Override
                    public void onComplete(UpdateMyAdviceTaskResponse response) {
                        if (response.isSuccessful()) {
                            getPresenter().onUpdateAdviceStatus(response.getMyAdvice());
                        } else {
                            getPresenter().onErrorLoadMyAdvices(response.getStatus(), response.getErrorCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error(e.getMessage(), e);

                        getPresenter().onErrorLoadMyAdvices(null, null);
                    }
                });
    }

}
