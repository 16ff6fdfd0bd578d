/*
 * Declares the contract for the fixed-price trip list: looking up one trip's full information by
 * its NIV string, and exporting a list of trips with a given CSV header. The model's lookup
 * returns a TaskObservable typed on the search request and response instead of void, so the caller
 * gets a task handle in addition to the onNIVNotFound, onFixedPriceLoaded or onFixedPriceError
 * callbacks.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.model.bean.CabbieTaxiInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.task.request.SearchFixedPriceByNIVTaskRequest;
import es.obbera.gtaximvtaxand.task.response.SearchFixedPriceByNIVTaskResponse;

import java.io.File;
import java.util.List;

public interface FixedPriceListInterface {

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        void getTripFullInfoFor(String tripNiv);

        void exportList(List<FixedPriceTrip> fixedPriceTrips, String csvHeader);
    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        TaskObservable<SearchFixedPriceByNIVTaskRequest, SearchFixedPriceByNIVTaskResponse> getTripFullInfoFor(String tripNiv);

        /**
         * This takes the same parameters as the presenter's exportList and reports either a File
         * through onCSVGenerated or a data-less onCSVCreationError.
         */
        void exportToExcel(List<FixedPriceTrip> fixedPriceTrips, String csvHeader);
    }

    interface RequiredViewOperations extends ViewOperations {

        void onNIVNotFound();

        void onFixedPriceLoaded(FixedPriceTrip fixedPriceRouteBean, CabbieTaxiInfo calculateRouteInfoBean);

        void onCSVGenerated(File csv);
    }

    interface RequiredPresenterOperations {

        void onNIVNotFound();

        void onFixedPriceLoaded(FixedPriceTrip fixedPriceRouteBean, CabbieTaxiInfo calculateRouteInfoBean);

        void onFixedPriceError(String errorCode, String errorMessage);

        void onCSVGenerated(File csv);

        void onCSVCreationError();
    }
}
