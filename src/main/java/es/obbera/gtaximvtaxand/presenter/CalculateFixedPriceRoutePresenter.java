/*
 * Handles fixed-price route calculation between two points, plus the list of favourite taxi
 * stands. calculateRoute forwards to the model without showing progress, and each route outcome
 * callback hides progress first. Trip data goes to the view. A minimum-cadence rejection becomes a
 * formatted message. An unavailable route set, or a date that cannot be computed, raises a fixed
 * dialog. Any other failure uses the shared status/code error dialog.
 */
package es.obbera.gtaximvtaxand.presenter;

import android.content.Context;

import com.esri.arcgisruntime.geometry.Point;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.model.CalculateFixedPriceRouteModel;
import es.obbera.gtaximvtaxand.model.bean.CabbieTaxiInfo;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceRouteInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.mvp.CalculateFixedPriceRouteInterface;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalculateFixedPriceRoutePresenter extends AbstractPresenter<CalculateFixedPriceRouteInterface.RequiredPresenterOperations, CalculateFixedPriceRouteInterface.ProvidedModelOperations, CalculateFixedPriceRouteInterface.RequiredViewOperations, CalculateFixedPriceRouteModel> implements CalculateFixedPriceRouteInterface.RequiredPresenterOperations, CalculateFixedPriceRouteInterface.ProvidedPresenterOperations {

    private final static Logger LOG = LoggerFactory.getLogger(CalculateFixedPriceRoutePresenter.class);

    public void onCreate(CalculateFixedPriceRouteInterface.RequiredViewOperations operations) {
        super.onCreate(CalculateFixedPriceRouteModel.class, this, operations);
    }

    public void calculateRoute(Point firstPoint, String locationTSName1, Point secondPoint, String locationTSName2, Date requestedDate, boolean requestRealTime) {
        // All six arguments are passed through as given; neither the date nor the real-time flag
        // is checked here.
        getModel().calculateRoute(firstPoint, locationTSName1, secondPoint, locationTSName2, requestedDate, requestRealTime);
    }

    public void onCalculateRoutes(FixedPriceTrip trip, CabbieTaxiInfo cabbieTaxiInfo, FixedPriceRouteInfo outboundRouteInformation, FixedPriceRouteInfo returnRouteInformation){
        hideProgress();
        if (getView() != null) {
            // The view method takes its arguments in a different order from this callback:
            // outbound and return route info come before the taxi info.
            getView().onTripInfoGot(trip, outboundRouteInformation, returnRouteInformation, cabbieTaxiInfo);
        }
    }

    @Override
    public void onMinCadenceRequested(String cadenceHour, String cadenceMinute) {
        hideProgress();
        // Like the other callbacks, nothing is shown if the view is gone.
        if (getView() == null) {
            return;
        }
        Context context = getView().getViewContext();

        String message = null;

        // An hour or minute counts as absent when it is null, empty or "00", and these two tests
        // pick one of three texts. Hour "00" with minute "15" gives the single-data text with the
        // minutes plural for 15. Hour "02" with minute "00" gives it with the hours plural for 2.
        // Hour "01" with minute "30" gives the hours-and-minutes text.
        if (cadenceHour == null || cadenceHour.isEmpty() ||
                cadenceHour.equals("00")) {
            if ((cadenceMinute != null) && (!cadenceMinute.isEmpty()) && !cadenceMinute.equals("00")) {
                // Integer.valueOf accepts leading zeros, so "05" becomes 5. getQuantityString uses
                // that number both to pick the plural form and as its format argument. A
                // non-numeric value throws NumberFormatException.
                Integer cadenceMinutes = Integer.valueOf(cadenceMinute);
                message = context.getString(R.string.error_cadence_single_data,
                        context.getResources().getQuantityString(R.plurals.minutes, cadenceMinutes, cadenceMinutes));
            }
        } else {
            if ((cadenceMinute == null) || (cadenceMinute.isEmpty()) || cadenceMinute.equals("00")) {
                Integer cadenceHours = Integer.valueOf(cadenceHour);
                message = context.getString(R.string.error_cadence_single_data,
                        context.getResources().getQuantityString(R.plurals.hours, cadenceHours, cadenceHours));
            } else {
                Integer cadenceHours = Integer.valueOf(cadenceHour);
                Integer cadenceMinutes = Integer.valueOf(cadenceMinute);
                message = context.getString(R.string.error_cadence_hours_minutes,
                        context.getResources().getQuantityString(R.plurals.hours, cadenceHours, cadenceHours),
                        context.getResources().getQuantityString(R.plurals.minutes, cadenceMinutes, cadenceMinutes));
            }
        }
        // Reached when both parts are absent, for example "00" and "00", so the user still gets a
        // message.
        if (message == null) {
            message = context.getString(R.string.error_generic);
        }

        // Uses the one-argument overload, unlike the status/code form used by
        // onErrorCalculateRoute.
        showErrorAlertDialog(message);
    }

    @Override
    public void onRouteSetNotAvailable() {
        hideProgress();
        showErrorAlertDialog(R.string.error_route_not_available);
    }

    @Override
    public void onRouteSetCannotComputeForDate() {
        hideProgress();
        // An info dialog rather than an error dialog, unlike the route-set-not-available case.
        showInfoAlertDialog(R.string.error_route_cannot_compute_for_date);
    }

    public void onErrorCalculateRoute(String status, String error) {
        hideProgress();
        showErrorAlertDialog(status, error);
    }

    public void loadFavouriteTaxiStands() {
        // No progress is shown, and neither favourites callback hides any.
        getModel().loadFavouriteTaxiStands();
    }

    @Override
    public void onLoadFavouriteTaxiStands(List<FavouriteTaxiStand> favouriteList) {
        if (getView() != null) {
            getView().onLoadFavouriteTaxiStands(favouriteList);
        }
    }

    @Override
    public void onErrorLoadFavouriteTaxiStands(String status, String error) {
        showErrorAlertDialog(status, error);
    }
}
