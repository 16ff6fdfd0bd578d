/*
 * Presenter for a fixed price trip list screen. It forwards two requests to its model: a trip
 * lookup by NIV and an export of a given list. It turns the model's callbacks into view updates or
 * error dialogs. Each request shows progress first, and each callback hides it before acting, so
 * progress covers the time until the model answers. Only the lookup keeps a handle to its running
 * task, which lets a new lookup drop the previous one.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.model.FixedPriceListModel;
import es.obbera.gtaximvtaxand.model.bean.CabbieTaxiInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.mvp.FixedPriceListInterface;
import es.obbera.gtaximvtaxand.task.request.SearchFixedPriceByNIVTaskRequest;
import es.obbera.gtaximvtaxand.task.response.SearchFixedPriceByNIVTaskResponse;

import java.io.File;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Methods to perform operations (CRUD) for the fixed price list of the "main" actor.
 *
 */
public class FixedPriceListPresenter extends AbstractPresenter<FixedPriceListInterface.RequiredPresenterOperations, FixedPriceListInterface.ProvidedModelOperations, FixedPriceListInterface.RequiredViewOperations, FixedPriceListModel>
        implements FixedPriceListInterface.RequiredPresenterOperations, FixedPriceListInterface.ProvidedPresenterOperations {

    /**
     * Log.
     */
    private static final Logger LOG = LoggerFactory.getLogger(FixedPriceListPresenter.class);

    /**
     * Task observable.
     */
    private TaskObservable<SearchFixedPriceByNIVTaskRequest, SearchFixedPriceByNIVTaskResponse> observableTrip;

    @Override
    public void onCreate(FixedPriceListInterface.RequiredViewOperations view) {
        // Hands the base class the model class, this presenter as the target of the model's on*
        // callbacks, and the view.
        super.onCreate(FixedPriceListModel.class, this, view);
    }

    @Override
    public void getTripFullInfoFor(String niv) {
        // Unsubscribe
        if (observableTrip != null) {
            // Drops the previous lookup's subscription so that only the newest search stays
            // subscribed; e.g. searching NIV A and then NIV B unsubscribes A's task before B's is
            // requested.
            observableTrip.unsubscribe();
            // Cleared so that no stale handle remains if the request below does not return a new
            // one.
            observableTrip = null;
        }

        showProgress();
        // The returned task handle is kept so that the next call can unsubscribe it.
        observableTrip = getModel().getTripFullInfoFor(niv);
    }

    @Override
    public void exportList(List<FixedPriceTrip> fixedPriceTripList, String userType) {
        showProgress();
        // No task handle is kept for exports; the result comes back through onCSVGenerated or
        // onCSVCreationError.
        getModel().exportToExcel(fixedPriceTripList, userType);
    }

    @Override
    public void onFixedPriceLoaded(FixedPriceTrip fixedPriceTrip, CabbieTaxiInfo taxiInfo) {
        // Progress is hidden before the view gets the trip and its taxi info.
        hideProgress();

        // Get view and notify
        getView().onFixedPriceLoaded(fixedPriceTrip, taxiInfo);
    }

    @Override
    public void onFixedPriceError(String title, String message) {
        // Hide progress
        hideProgress();

        // Show generic error
        showErrorAlertDialog(title, message);
    }

    /**
     * A missing NIV is not treated as an error dialog; after hiding progress, the view handles it
     * itself.
     */
    @Override
    public void onNIVNotFound() {
        // Hide progress
        hideProgress();

        // Get view and show error
        getView().onNIVNotFound();
    }

    /**
     * Hides progress, then passes the generated file to the view.
     */
    @Override
    public void onCSVGenerated(File csv) {
        // Hide progress
        hideProgress();

        // Get view and notify
        getView().onCSVGenerated(csv);
    }

    /**
     * The model supplies no title or message for this failure, so null is passed to the dialog
     * instead.
     */
    @Override
    public void onCSVCreationError() {
        // Hide progress
        hideProgress();

        // Show generic error
        showErrorAlertDialog(null);
    }
}
