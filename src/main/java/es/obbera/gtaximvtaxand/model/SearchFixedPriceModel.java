/*
 * Searches fixed-price trips in two ways, by a date range with license and car number or by a NIV
 * value, each through its own background task. The results go to different presenter callbacks.
 * Exceptions in these listeners are not logged; the presenter only receives null status and code.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.SearchFixedPriceInterface;
import es.obbera.gtaximvtaxand.task.SearchFixedPriceByDateTask;
import es.obbera.gtaximvtaxand.task.SearchFixedPriceByNIVTask;
import es.obbera.gtaximvtaxand.task.request.SearchFixedPriceByDateTaskRequest;
import es.obbera.gtaximvtaxand.task.request.SearchFixedPriceByNIVTaskRequest;
import es.obbera.gtaximvtaxand.task.response.SearchFixedPriceByDateTaskResponse;
import es.obbera.gtaximvtaxand.task.response.SearchFixedPriceByNIVTaskResponse;

import java.util.Date;

public class SearchFixedPriceModel extends AbstractModel<SearchFixedPriceInterface.RequiredPresenterOperations>
        implements SearchFixedPriceInterface.ProvidedModelOperations {

    @Override
    public void searchByDateRanges(Date startDate, Date endDate, String license, String carNum) {
        SearchFixedPriceByDateTask task = new SearchFixedPriceByDateTask();
        // The request setters return the request itself, so the four fields are set in one chained
        // expression.
        SearchFixedPriceByDateTaskRequest request = new SearchFixedPriceByDateTaskRequest()
                .setStartDate(startDate)
                .setEndDate(endDate)
                .setLicense(license)
                .setCarNum(carNum);
        TaskObservable.create(task).subscribe(request, new Task.OnCompleteListener<SearchFixedPriceByDateTaskResponse>() {
            @Override
            public void onComplete(SearchFixedPriceByDateTaskResponse response) {
                if (response.isSuccessful()) {
                    // Success hands over the trip list from the response.
                    getPresenter().onFixedPriceListLoaded(response.getTravelInfo());
                } else {
                    getPresenter().onError(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The throwable is dropped here; the presenter gets nulls for both status and
                // code.
                getPresenter().onError(null, null);
            }
        });
    }

    @Override
    public void searchByNIV(String niv) {
        SearchFixedPriceByNIVTask task = new SearchFixedPriceByNIVTask();
        SearchFixedPriceByNIVTaskRequest request = new SearchFixedPriceByNIVTaskRequest().setNiv(niv);
        TaskObservable.create(task).subscribe(request, new Task.OnCompleteListener<SearchFixedPriceByNIVTaskResponse>() {
            @Override
            public void onComplete(SearchFixedPriceByNIVTaskResponse response) {
                // This listener does not call isSuccessful. The choice rests only on whether
                // travel info is null, so any response without travel info is reported as not
                // found.
                if (response.getTravelInfo() == null) {
                    getPresenter().onNIVNotFound();
                } else {
                    // Both travel info and taxi info go to the presenter together.
                    getPresenter().onFixedPriceLoaded(response.getTravelInfo(), response.getTaxiInfo());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Exceptions in the NIV search go to onFixedPriceError, a callback separate from
                // the onError used by the date search.
                getPresenter().onFixedPriceError(null, null);
            }
        });
    }
}
