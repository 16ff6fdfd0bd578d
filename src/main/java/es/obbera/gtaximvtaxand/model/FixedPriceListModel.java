/*
 * Loads a fixed-price trip by its NIV and exports a list of trips into a document, reporting both
 * results to the presenter. Each method builds its request with chained setters, wraps a new task
 * in a TaskObservable and subscribes a listener; no state is kept between calls.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.mvp.FixedPriceListInterface;
import es.obbera.gtaximvtaxand.task.ExportTripsToExcelTask;
import es.obbera.gtaximvtaxand.task.SearchFixedPriceByNIVTask;
import es.obbera.gtaximvtaxand.task.request.ExportTripsToExcelTaskRequest;
import es.obbera.gtaximvtaxand.task.request.SearchFixedPriceByNIVTaskRequest;
import es.obbera.gtaximvtaxand.task.response.ExportTripsToExcelTaskResponse;
import es.obbera.gtaximvtaxand.task.response.SearchFixedPriceByNIVTaskResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is responsible for performing all the business logic for the FixedPriceList screen.
 *
 */
public class FixedPriceListModel extends AbstractModel<FixedPriceListInterface.RequiredPresenterOperations>
        implements FixedPriceListInterface.ProvidedModelOperations {

    // ---------------------------------------------------------------------------------------------
    // Properties
    // ---------------------------------------------------------------------------------------------

    private static final Logger LOG = LoggerFactory.getLogger(FixedPriceListModel.class);

    // ---------------------------------------------------------------------------------------------
    // Public interface
    // ---------------------------------------------------------------------------------------------

    @Override
    public TaskObservable<SearchFixedPriceByNIVTaskRequest, SearchFixedPriceByNIVTaskResponse> getTripFullInfoFor(final String niv) {
        // Unlike the other methods, the observable is returned to the caller after the listener is
        // subscribed; the presenter is still notified through that listener.
        SearchFixedPriceByNIVTask task = new SearchFixedPriceByNIVTask();

        TaskObservable<SearchFixedPriceByNIVTaskRequest, SearchFixedPriceByNIVTaskResponse> loadFixedPriceByNIVObservable = TaskObservable.create(task);
        loadFixedPriceByNIVObservable.subscribe(new SearchFixedPriceByNIVTaskRequest()
                .setNiv(niv), new Task.OnCompleteListener<SearchFixedPriceByNIVTaskResponse>() {
            @Override
            public void onComplete(SearchFixedPriceByNIVTaskResponse value) {
                // Success is judged by the presence of travel info rather than a success flag:
                // null means the NIV was not found, otherwise travel and taxi info go to the
                // presenter together.
                if (value.getTravelInfo() == null) {
                    getPresenter().onNIVNotFound();
                } else {
                    getPresenter().onFixedPriceLoaded(value.getTravelInfo(), value.getTaxiInfo());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A thrown error becomes onFixedPriceError with both arguments null; the throwable
                // itself is not passed on.
                getPresenter().onFixedPriceError(null, null);
            }
        });

        return loadFixedPriceByNIVObservable;
    }

    @Override
    public void exportToExcel(final List<FixedPriceTrip> trips, final String currencySymbol) {
        // Dates in the export use day/month/four-digit year with 24-hour hours and minutes; the
        // trips and currency symbol are passed unchanged.
        ExportTripsToExcelTaskRequest request = new ExportTripsToExcelTaskRequest()
                .setTrips(trips).setDateFormat("dd/MM/yyyy HH:mm").setCurrency(currencySymbol);

        TaskObservable.create(new ExportTripsToExcelTask()).subscribe(request, new Task.OnCompleteListener<ExportTripsToExcelTaskResponse>() {
            @Override
            public void onComplete(ExportTripsToExcelTaskResponse value) {
                // The document from the response is forwarded without any success check.
                getPresenter().onCSVGenerated(value.getCsvDocument());
            }

            @Override
            public void onError(Throwable throwable) {
                getPresenter().onCSVCreationError();
            }
        });
    }
}
