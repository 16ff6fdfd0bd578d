/*
 * Loads the user's obligations by running a LoadUserObligationsTask with an empty request and
 * passing the outcome on to the presenter. A successful response hands its list to
 * onLoadUserObligations. An unsuccessful response or a thrown error both go to
 * onErrorLoadUserObligations, so each outcome the task reports ends in one presenter callback.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.UserObligationsInterface;
import es.obbera.gtaximvtaxand.task.LoadUserObligationsTask;
import es.obbera.gtaximvtaxand.task.request.LoadUserObligationsTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadUserObligationsTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model of a user obligations approached with MVP (Model View Presenter) pattern.
 */
public class UserObligationsModel extends AbstractModel<UserObligationsInterface.RequiredPresenterOperations>
        implements UserObligationsInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(UserObligationsModel.class);

    @Override
    public void loadUserObligations() {
        LoadUserObligationsTask loadUserObligationsTask = new LoadUserObligationsTask();
        LoadUserObligationsTaskRequest request = new LoadUserObligationsTaskRequest();
        TaskObservable.create(loadUserObligationsTask)
                .subscribe(request, new Task.OnCompleteListener<LoadUserObligationsTaskResponse>() {
                    @Override
                    public void onComplete(LoadUserObligationsTaskResponse response) {
                        // isSuccessful picks the branch, and on failure the response's own status
                        // and error code are forwarded so the presenter can tell failure kinds
                        // apart.
                        if (response.isSuccessful())
                            getPresenter().onLoadUserObligations(response.getUserObligationsList());
                        else
                            getPresenter().onErrorLoadUserObligations(response.getStatus(), response.getErrorCode());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error has no response to read, so both status and error code
                        // are passed as null, and the presenter's error handler must accept nulls.
                        LOG.error(e.getMessage(), e);
                        getPresenter().onErrorLoadUserObligations(null, null);
                    }
                });
    }
}
