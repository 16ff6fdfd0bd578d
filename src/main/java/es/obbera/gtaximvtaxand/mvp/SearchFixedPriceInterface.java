/*
 * Declares the contracts for searching fixed-price trips either by a date range or by an NIV
 * value. A date search returns a list of FixedPriceTrip, the same type that MainInterface's
 * presenter keeps through keepSearchFixedPriceResult. An NIV search returns one trip with its
 * CabbieTaxiInfo, or reports that nothing was found. The view also has methods to show and clear
 * input errors for each search kind.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.CabbieTaxiInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Interface for {@link SearchFixedPriceModel}, {@link SearchFixedPricePresenter} and {@link SearchFixedPriceFragment}.
 */
public interface SearchFixedPriceInterface {

    /**
     * Required View methods available to Presenter.
     */
    interface RequiredViewOperations extends ViewOperations {

        void onFixedPriceLoaded(FixedPriceTrip fixedPriceTrip, CabbieTaxiInfo cabbieTaxiInfo);

        void onNIVNotFound();

        void clearNIVErrors();

        void clearDateErrors();

        void onFixedPriceListLoaded(List<FixedPriceTrip> fixedPriceTripList);

        void showDatesInvalidError();

        void showNIVError();

    }

    /**
     * Operations offered from
     * {@link es.obbera.gtaximvtaxand.framework.view.fragments.BaseFragment} to
     * {@link SearchFixedPricePresenter}.
     */
    interface ProvidedPresenterOperations extends  PresenterOperations<RequiredViewOperations> {

        /**
         * The view hands in Calendars with boolean error flags and date strings. The model's
         * searchByDateRanges takes Dates and String error values instead, so the presenter has to
         * convert between these two shapes before calling the model.
         */
        void onDateSearchClicked(Calendar initialCalendar, Calendar finalCalendar, boolean errorInitial, boolean errorFinal, String initialDate, String finalDate);

        void onNIVSearchClicked(String nive);
    }

    /**
     * Required Presenter methods available to Model.
     */
    interface RequiredPresenterOperations {

        void onFixedPriceLoaded(FixedPriceTrip fixedPriceTrip, CabbieTaxiInfo taxiInfo);

        void onNIVNotFound();

        void onError(String key, String content);

        void onFixedPriceListLoaded(List<FixedPriceTrip> fixedPriceTripList);

        void onFixedPriceError(String key, String content);
    }

    /**
     * Operations from {@link SearchFixedPricePresenter} to
     * {@link SearchFixedPriceModel}.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void searchByDateRanges(Date initialDate, Date finalDate, String errorInitial, String errorFinal);

        void searchByNIV(String nive);
    }

}
