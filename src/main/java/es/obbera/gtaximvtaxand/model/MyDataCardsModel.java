/*
 * Loads the user's data cards, grouped by license and by driver. Each call decides whether the
 * task must fetch from the server, combining the caller's force flag with the age of a timestamp
 * kept in Preference. The success path refreshes that timestamp only when the response says the
 * data came from the server.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.MyDataCardsInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.LoadMyDataCardsTask;
import es.obbera.gtaximvtaxand.task.request.LoadMyDataCardsTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadMyDataCardsTaskResponse;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyDataCardsModel extends AbstractModel<MyDataCardsInterface.RequiredPresenterOperations>
        implements MyDataCardsInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(MyDataCardsModel.class);

    @Override
    public void loadMyDataCardGroups(boolean forceDownload) {
        LoadMyDataCardsTask task = new LoadMyDataCardsTask();

        LoadMyDataCardsTaskRequest request = new LoadMyDataCardsTaskRequest();

        request.setUserId(Preference.getUserLoggedDni());
        request.setUserTaxiDriver(Preference.isUserTaxiDriver());
        // A download is requested when the caller forces one or when isNeededToReload finds the
        // stored timestamp too old.
        request.setForceDownloadFromServer(forceDownload || isNeededToReload());

        TaskObservable.create(task)
                .subscribe(request, new Task.OnCompleteListener<LoadMyDataCardsTaskResponse>() {
                    @Override
                    public void onComplete(LoadMyDataCardsTaskResponse response) {
                        if (response.isSuccessful()) {
                            // The third argument is true only when a download was requested but
                            // the data was not updated from the server. For example, force true
                            // with updated false gives true, while force false gives false
                            // whatever the response says.
                            getPresenter().onLoadedMyDataCardGroups(response.getMyDataCardsByLicense(),
                                    response.getMyDataCardsByDriver(),
                                    (request.isForceDownloadFromServer() && !response.getDataUpdatedFromServer()));

                            // Only a real server update moves the timestamp, so after a failed
                            // download the next call still sees stale data and asks again.
                            if (response.getDataUpdatedFromServer()) {
                                Preference.setLastDateMyDataCardsLoaded(new Date());
                            }
                        } else {
                            getPresenter().onErrorLoadingMydataCardGroups(response.getStatus(), response.getErrorCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error(e.getMessage(), e);

                        getPresenter().onErrorLoadingMydataCardGroups(null, null);
                    }
                });
    }

    /**
     * Subtracts the stored load time from now in milliseconds and uses a strict greater-than
     * against the constant, so an age exactly equal to the limit still counts as fresh.
     */
    private boolean isNeededToReload() {
        Date lastDateMyDataCardsLoaded = Preference.getLastDateMyDataCardsLoaded();
        Date now = new Date();

        // Reload after 12 hours
        return (now.getTime() - lastDateMyDataCardsLoaded.getTime()) > Constants.MILLISECONDS_TO_RELOAD_USER_MY_DATA;
    }
}
