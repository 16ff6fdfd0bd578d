/*
 * Loads the user's PMC data through a task, forcing a server download when the caller asks or the
 * stored load date is too old. On success the presenter receives the data and a flag for a
 * requested download that produced no server update. The stored date is renewed only when the
 * response reports a server update.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.MyDataPmcInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.LoadMyDataPmcTask;
import es.obbera.gtaximvtaxand.task.request.LoadMyDataPmcTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadMyDataPmcTaskResponse;

import java.util.Date;

public class MyDataPmcModel extends AbstractModel<MyDataPmcInterface.RequiredPresenterOperations>
                            implements MyDataPmcInterface.ProvidedModelOperations {

    @Override
    public void loadMyDataPmcData(boolean forceDownload) {
        LoadMyDataPmcTaskRequest request = new LoadMyDataPmcTaskRequest();

        request.setUserId(Preference.getUserLoggedDni());
        // Only the user identifier and the combined force flag go into the request.
        request.setForceDownloadFromServer(forceDownload || isNeededToReload());

        TaskObservable task = TaskObservable.create(new LoadMyDataPmcTask());

        task.subscribe(request, new Task.OnCompleteListener<LoadMyDataPmcTaskResponse>() {
            @Override
            public void onComplete(LoadMyDataPmcTaskResponse response) {
                if (response.isSuccessful()) {
                    // Example: a forced request that gets no server update passes true; an
                    // unforced request always passes false.
                    getPresenter().onLoadedPmcData(response.getMyDataPmc(), (request.isForceDownloadFromServer() &&
                            !response.getDataUpdatedFromServer()));
                    if (response.getDataUpdatedFromServer()) {
                        Preference.setLastDateMyDataPmcLoaded(new Date());
                    }
                } else {
                    getPresenter().onErrorLoadingPmcData(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A thrown error carries no response, so status and error code are both null.
                getPresenter().onErrorLoadingPmcData(null, null);
            }
        });
    }

    /**
     * Returns true only when the milliseconds since the stored PMC load strictly exceed the shared
     * reload constant.
     */
    private boolean isNeededToReload() {
        Date lastDateMyDataPmcLoaded = Preference.getLastDateMyDataPmcLoaded();
        Date now = new Date();
        // Reload after 12 hours
        return (now.getTime() - lastDateMyDataPmcLoaded.getTime()) > Constants.MILLISECONDS_TO_RELOAD_USER_MY_DATA;
    }
}
