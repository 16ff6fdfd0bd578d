/*
 * Loads the user's filiation data, choosing per call between a server download and whatever the
 * task already holds. The choice depends on the caller's flag and on how long ago Preference says
 * the last server update happened. A successful response both feeds the presenter and, when it
 * came from the server, resets that stored date.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.MyDataFiliationInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.LoadMyDataFiliationTask;
import es.obbera.gtaximvtaxand.task.request.LoadMyDataFiliationTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadMyDataFiliationTaskResponse;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyDataFiliationModel extends AbstractModel<MyDataFiliationInterface.RequiredPresenterOperations>
                                    implements MyDataFiliationInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(MyDataFiliationModel.class);

    @Override
    public void loadMyDataFiliation(boolean forceDownload) {
        LoadMyDataFiliationTask task = new LoadMyDataFiliationTask();

        LoadMyDataFiliationTaskRequest request = new LoadMyDataFiliationTaskRequest();

        request.setUserId(Preference.getUserLoggedDni());
        request.setUserTaxiDriver(Preference.isUserTaxiDriver());
        // The taxi-driver flag from Preference is sent along with the user identifier. A download
        // is forced either by the caller or by an expired timestamp.
        request.setForceDownloadFromServer(forceDownload || isNeededToReload());

        TaskObservable.create(task)
                .subscribe(request, new Task.OnCompleteListener<LoadMyDataFiliationTaskResponse>() {
                    @Override
                    public void onComplete(LoadMyDataFiliationTaskResponse response) {
                        if (response.isSuccessful()) {
                            // The flag is true only when a download was requested and the response
                            // reports no server update. For example, a forced call that gets no
                            // update from the server passes true, while an unforced call always
                            // passes false.
                            getPresenter().onLoadedFiliationData(response.getMyDataFiliation(), (request.isForceDownloadFromServer() &&
                                    !response.getDataUpdatedFromServer()));
                            // The stored date advances only on a genuine server update, so an
                            // unsuccessful download leaves the data due for reload on the next
                            // call.
                            if (response.getDataUpdatedFromServer()) {
                                Preference.setLastDateMyDataFiliationLoaded(new Date());
                            }
                        } else {
                            getPresenter().onErrorLoadingFiliation(response.getStatus(), response.getErrorCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error(e.getMessage(), e);

                        getPresenter().onErrorLoadingFiliation(null, null);
                    }
                });
    }

    /**
     * Returns true once the milliseconds elapsed since the stored filiation load strictly exceed
     * the shared reload constant. An age equal to the constant returns false.
     */
    private boolean isNeededToReload() {
        Date lastDateMyDataFiliationLoaded = Preference.getLastDateMyDataFiliationLoaded();
        Date now = new Date();

        // Reload after 12 hours
        return (now.getTime() - lastDateMyDataFiliationLoaded.getTime()) > Constants.MILLISECONDS_TO_RELOAD_USER_MY_DATA;
    }

}
