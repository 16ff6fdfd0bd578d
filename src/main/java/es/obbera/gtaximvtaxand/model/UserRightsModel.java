/*
 * Loads the user's rights by running a LoadUserRightsTask with an empty request and reporting the
 * outcome to the presenter. A successful response delivers its rights list to onLoadUserRights. A
 * failed response or a thrown error both end in onErrorLoadUserRights, so the presenter gets one
 * callback per reported outcome.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.UserRightsInterface;
import es.obbera.gtaximvtaxand.task.LoadUserRightsTask;
import es.obbera.gtaximvtaxand.task.request.LoadUserRightsTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadUserRightsTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model of a user rights approached with MVP (Model View Presenter) pattern.
 */
public class UserRightsModel extends AbstractModel<UserRightsInterface.RequiredPresenterOperations>
        implements UserRightsInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(UserRightsModel.class);


    @Override
    public void loadUserRights() {
        LoadUserRightsTask loadUserRightsTask = new LoadUserRightsTask();
        LoadUserRightsTaskRequest request = new LoadUserRightsTaskRequest();
        TaskObservable.create(loadUserRightsTask)
                .subscribe(request, new Task.OnCompleteListener<LoadUserRightsTaskResponse>() {
                    @Override
                    public void onComplete(LoadUserRightsTaskResponse response) {
                        // On failure the response's status and error code are passed through
                        // unchanged, which lets the presenter react to the specific failure.
                        if (response.isSuccessful())
                            getPresenter().onLoadUserRights(response.getUserRightsList());
                        else
                            getPresenter().onErrorLoadUserRights(response.getStatus(), response.getErrorCode());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With no response available, nulls stand for status and error code, so
                        // onErrorLoadUserRights must handle a null pair.
                        LOG.error(e.getMessage(), e);
                        getPresenter().onErrorLoadUserRights(null, null);
                    }
                });
    }
}
