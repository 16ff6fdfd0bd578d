/*
 * Looks up the rest and holiday regime that applies to a licence on a given date. Input is checked
 * first: only a non-null date with a non-empty licence starts a search task, and anything else
 * tells the presenter a field is empty. The request also carries whether a user is logged in, read
 * from preferences at call time. The task's outcome goes either to a success callback with the
 * regime details or to an error callback.
 */
package es.obbera.gtaximvtaxand.model;

import android.text.TextUtils;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.IntervalRegimeInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.SearchIntervalRegimeTask;
import es.obbera.gtaximvtaxand.task.request.SearchIntervalRegimeTaskRequest;
import es.obbera.gtaximvtaxand.task.response.SearchIntervalRegimeTaskResponse;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IntervalRegimeModel extends AbstractModel<IntervalRegimeInterface.RequiredPresenterOperations> implements IntervalRegimeInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(IntervalRegimeModel.class);

    public IntervalRegimeModel() {
    }

    @Override
    public void searchIntervalRegime(Date date, String license) {
        // TextUtils.isEmpty treats both null and an empty licence as empty, so a null licence
        // reaches onEmptyField instead of being sent in a request.
        if (date != null && !TextUtils.isEmpty(license)) {
            SearchIntervalRegimeTask task = new SearchIntervalRegimeTask();
            SearchIntervalRegimeTaskRequest requestParameter = new SearchIntervalRegimeTaskRequest();
            requestParameter.setDate(date);
            requestParameter.setLicense(license);
            requestParameter.setUserLogged(Preference.isUserLogged());
            TaskObservable.create(task).subscribe(requestParameter, new Task.OnCompleteListener<SearchIntervalRegimeTaskResponse>() {
                @Override
                public void onComplete(SearchIntervalRegimeTaskResponse response) {
                    if (response.isSuccessful()) {
                        // Seven values from the response are passed unchanged, in this order:
                        // date, rest, holidays, calendar holiday dates, minimum rest duration,
                        // maximum rest duration and special regime.
                        getPresenter().onSearchIntervalRegime(response.getDate(), response.getRest(), response.getHolidays(), response.getHolidaysDatesForCalendar(), response.getRestMinDuration(),
                                response.getRestMaxDuration(), response.getSpecialRegime());
                    } else {
                        getPresenter().onErrorSearchIntervalRegime(response.getStatus(), response.getErrorCode());
                    }
                }

                @Override
                public void onError(Throwable error) {
                    LOG.error(error.getMessage(), error);
                    getPresenter().onErrorSearchIntervalRegime(null, null);
                }
            });
        } else {
            getPresenter().onEmptyField();
        }
    }
}
