/*
 * Mediates the trip-calculation screen: recent queries, the closest-facility search, and saving
 * taxi stands, locations, routes and travels as favourites. Most requests pass straight to the
 * model without progress; only the closest-facility search shows progress, and both of its
 * callbacks hide it. Successes reach the view when one is attached, and saving a stand, route or
 * travel also shows a saved toast. A favourites error that carries the user and the item is
 * treated as a duplicate for the view to handle; otherwise a generic error dialog appears.
 */
package es.obbera.gtaximvtaxand.presenter;

import com.esri.arcgisruntime.geometry.PointCollection;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.model.CalculateTripModel;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;
import es.obbera.gtaximvtaxand.model.bean.Feature;
import es.obbera.gtaximvtaxand.model.bean.LastQuery;
import es.obbera.gtaximvtaxand.model.bean.Point;
import es.obbera.gtaximvtaxand.model.bean.Route;
import es.obbera.gtaximvtaxand.model.bean.TaxiStand;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandHeader;
import es.obbera.gtaximvtaxand.mvp.CalculateTripInterface;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalculateTripPresenter extends AbstractPresenter<CalculateTripInterface.RequiredPresenterOperations, CalculateTripInterface.ProvidedModelOperations, CalculateTripInterface.RequiredViewOperations, CalculateTripModel> implements CalculateTripInterface.RequiredPresenterOperations, CalculateTripInterface.ProvidedPresenterOperations {

    private final static Logger LOG = LoggerFactory.getLogger(CalculateTripPresenter.class);

    public void onCreate(CalculateTripInterface.RequiredViewOperations operations) {
        super.onCreate(CalculateTripModel.class, this, operations);
    }

    public void getRecentQueries(String userId, Boolean offline, Boolean adHoc, Boolean appointment) {
        // The three Boolean flags reach the model unchanged, nulls included, and no progress
        // indicator is shown for this lookup.
        getModel().getRecentQueries(userId, offline, adHoc, appointment);
    }

    public void addTaxiStandToFavorite(String userId, TaxiStand taxiStand, Boolean overwrite) {
        // The overwrite flag goes to the model as given. The duplicate callbacks below hand back
        // the same userId and item, which is enough to repeat this call with a different flag.
        getModel().addTaxiStandToFavorite(userId, taxiStand, overwrite);
    }

    @Override
    public void addLocationToFavorites(String userId, TaxiStandHeader queryLocation, Boolean overwrite) {
        getModel().addLocationToFavorites(userId, queryLocation, overwrite);
    }

    @Override
    public void addRouteToFavorites(String userId, Route route, Boolean overwrite) {
        getModel().addRouteToFavorites(userId, route, overwrite);
    }

    @Override
    public void addTravelToFavorites(String userId, Route route, PointCollection polyline, Double travelDistance, Boolean overwrite) {
        // The polyline and travelDistance are also the extra arguments of
        // onErrorAddTravelToFavorite, so they return with a duplicate report.
        getModel().addTravelToFavorites(userId, route, polyline, travelDistance, overwrite);
    }

    @Override
    public void loadFavouriteTaxiStands() {
        getModel().loadFavouriteTaxiStands();
    }

    public void saveQuery(Point point, Boolean offline, Boolean adHoc, Boolean appointment) {
        // Calls saveRecentQuery on the model. onSaveQuery, its success counterpart, only asks the
        // view to refresh its last-queries list.
        getModel().saveRecentQuery(point, offline, adHoc, appointment);
    }

    @Override
    public void onGetRecentQueries(List<LastQuery> taxiStands) {
        if (getView() != null) {
            getView().setRecentQueries(taxiStands);
        }
    }

    @Override
    public void onErrorGetRecentQueries(String status, String error) {
        if (getView() != null) {
            // The status and error are dropped; null marks the failure, so setRecentQueries must
            // accept null.
            getView().setRecentQueries(null);
        }
    }

    public void onSaveQuery() {
        if (getView() != null) {
            getView().updateLastQueries();
        }
    }

    public void onErrorSaveQuery() {
        // Errors saving recent queries are not reported to the view.
    }

    public void getSolveClosestFacility(List<Integer> programmedTaxis, Double latitude, Double longitude) {

        showProgress();

        // Progress is shown only for this request in this presenter, and both of its callbacks
        // hide it.
        getModel().getSolveClosestFacility(programmedTaxis, latitude, longitude);
    }

    public void onGetSolveClosestFacility(List<Feature> features, Double requestedLatitude, Double requestedLongitude) {

        hideProgress();
        if (getView() != null) {
            getView().setSolveClosestFacility(features, requestedLatitude, requestedLongitude);
        }
    }

    @Override
    public void onErrorGetSolveClosestFacility(String status, String error) {

        hideProgress();
        if (getView() != null) {
            // All three nulls mark the failure; status and error are not passed on, and no dialog
            // is shown.
            getView().setSolveClosestFacility(null, null, null);
        }
    }

    @Override
    public void onAddTaxiStandToFavourite(FavouriteTaxiStand favourite) {

        // The toast is requested before the view check, so it is asked for even when the view has
        // gone.
        showToast(getApplicationContext().getString(R.string.text_add_to_favourites_enter_name_saved_ok));

        if (getView() != null) {
            getView().onAddTaxiStandToFavourite(favourite);
        }
    }

    @Override
    public void onErrorAddTaxiStandToFavorite(String userId, TaxiStand taxiStand) {
        /**
         * TODO: Add, if necessary, method onErrorAddTaxiStandToFavorite(String message, String errorCode)
         * to show different messages for different errors
         */
        if (userId != null && taxiStand != null) {
            // When both values are present the error is treated as a duplicate, and the view
            // receives the same user and stand; this callback carries no status or reason for the
            // failure.
            if (getView() != null) {
                getView().onErrorFavouriteTaxiStandDuplicated(userId, taxiStand);
            }
        } else {
            // A missing user or stand falls back to the one-argument error dialog with a null
            // message.
            showErrorAlertDialog(null);
        }
    }

    public void onErrorAddLocationToFavorite(String userId, TaxiStandHeader taxiStandHeader) {
        /**
         * TODO: Add, if necessary, method onErrorAddLocationToFavorite(String message, String errorCode)
         * to show different messages for different errors
         */
        if (userId != null && taxiStandHeader != null) {
            // The same duplicate-versus-generic split as for taxi stands, applied to a query
            // location.
            if (getView() != null) {
                getView().onErrorFavouriteLocationDuplicated(userId, taxiStandHeader);
            }
        } else {
            showErrorAlertDialog(null);
        }
    }

    @Override
    public void onAddRouteToFavorite() {
        // No view callback follows, unlike a saved taxi stand, so the view is not told which route
        // was stored.
        showToast(getApplicationContext().getString(R.string.text_add_to_favourites_enter_name_saved_ok));
    }

    @Override
    public void onErrorAddRouteToFavorite(String userId, Route route) {
        /**
         * TODO: Add, if necessary, method onErrorAddRouteToFavorite(String message, String errorCode)
         * to show different messages for different errors
         */
        if (userId != null && route != null) {
            if (getView() != null) {
                getView().onErrorFavouriteRouteDuplicated(userId, route);
            }
        } else {
            showErrorAlertDialog(null);
        }
    }

    @Override
    public void onAddTravelToFavorite() {
        showToast(getApplicationContext().getString(R.string.text_add_to_favourites_enter_name_saved_ok));
    }

    @Override
    public void onErrorAddTravelToFavorite(String userId, Route route, PointCollection polyline, Double travelDistance) {
        /**
         * TODO: Add, if necessary, method onErrorAddTravelToFavorite(String message, String errorCode)
         * to show different messages for different errors.
         * If userId or route is null, a generic error alert dialog is shown
         */
        if (userId != null && route != null) {
            if (getView() != null) {
                // polyline and travelDistance may be null here, because only userId and route
                // decide the duplicate path.
                getView().onErrorFavouriteTravelDuplicated(userId, route, polyline, travelDistance);
            }
        } else {
            showErrorAlertDialog(null);
        }
    }

    @Override
    public void onLoadFavouriteTaxiStands(List<FavouriteTaxiStand> favouriteList) {
        if (getView() != null) {
            // There is no progress handling, since loadFavouriteTaxiStands in this presenter shows
            // none.
            getView().onLoadFavouriteTaxiStands(favouriteList);
        }
    }

    /**
     * A null message is passed on, so the status and error received here never reach the user.
     */
    @Override
    public void onErrorLoadFavouriteTaxiStands(String status, String error) {
        /**
         * TODO: Add, if necessary, method onErrorLoadFavouriteTaxiStands(String message, String errorCode)
         * to show different messages for different errors.
         * If there is an error, temporally only an error alert dialog will be shown
         */
        showErrorAlertDialog(null);
    }
}
