/*
 * Loads the user's license data through a task, asking for a server download when the caller
 * forces it or the stored load date has expired. The presenter receives the licenses together with
 * a flag raised when a requested download produced no server update. The Preference date is
 * renewed only after data really came from the server.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.MyDataLicensesInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.LoadMyDataLicensesTask;
import es.obbera.gtaximvtaxand.task.request.LoadMyDataLicensesTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadMyDataLicensesTaskResponse;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyDataLicensesModel extends AbstractModel<MyDataLicensesInterface.RequiredPresenterOperations>
                                 implements MyDataLicensesInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(MyDataLicensesModel.class);

    @Override
    public void loadMyDataLicenses(boolean forceDownload) {
        LoadMyDataLicensesTaskRequest request = new LoadMyDataLicensesTaskRequest();

        request.setUserId(Preference.getUserLoggedDni());
        // Unlike the cards and filiation requests, this one carries only the user identifier and
        // the force flag.
        request.setForceDownloadFromServer(forceDownload || isNeededToReload());

        TaskObservable task = TaskObservable.create(new LoadMyDataLicensesTask());
        task.subscribe(request, new Task.OnCompleteListener<LoadMyDataLicensesTaskResponse>() {

            @Override
            public void onComplete(LoadMyDataLicensesTaskResponse response) {
                if (response.isSuccessful()) {
                    // Example: a forced request whose response reports no server update passes
                    // true; any unforced request passes false.
                    getPresenter().onLoadedMyDataLicenses(response.getMyDataLicenses(), (request.isForceDownloadFromServer() &&
                            !response.getDataUpdatedFromServer()));
                    // Without this guard a fallback result would reset the timer and postpone the
                    // next attempt to download.
                    if (response.getDataUpdatedFromServer()) {
                        Preference.setLastDateMyDataLicensesLoaded(new Date());
                    }
                } else {
                    getPresenter().onErrorLoadingMyDataLicenses(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                LOG.error(e.getMessage(), e);

                getPresenter().onErrorLoadingMyDataLicenses(null, null);
            }
        });
    }

    /**
     * Elapsed time is now minus the stored date in milliseconds. Reload is needed only when it is
     * strictly greater than the shared constant.
     */
    private boolean isNeededToReload() {
        Date lastDateMyDataLicensesLoaded = Preference.getLastDateMyDataLicensesLoaded();
        Date now = new Date();

        // Reload after 12 hours
        return (now.getTime() - lastDateMyDataLicensesLoaded.getTime()) > Constants.MILLISECONDS_TO_RELOAD_USER_MY_DATA;
    }

}
