/*
 * Declares the contract for computing a fixed-price route between two map points and for loading
 * favourite taxi stands. Each route request carries two ArcGIS Points with their addresses, a Date
 * and a started flag, declared identically on presenter and model. For a route request the model
 * has five callbacks: full results through onCalculateRoutes, two distinct refusals, a coded
 * error, and onMinCadenceRequested with start and end cadence hours. The view declares only
 * onTripInfoGot and the favourite-stand list, so the other route outcomes have no dedicated view
 * callback.
 */
package es.obbera.gtaximvtaxand.mvp;

import com.esri.arcgisruntime.geometry.Point;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.CabbieTaxiInfo;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceRouteInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;

import java.util.Date;
import java.util.List;

public interface CalculateFixedPriceRouteInterface {

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        void calculateRoute(Point startPoint, String startPointAddress,
                            Point endPoint, String endPointAddress,
                            Date date, boolean started);

        void loadFavouriteTaxiStands();

    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void calculateRoute(Point startPoint, String startPointAddress,
                       Point endPoint, String endPointAddress,
                       Date date, boolean started);

        void loadFavouriteTaxiStands();
    }

    interface RequiredViewOperations extends ViewOperations {

        /**
         * The argument order differs from the model callback onCalculateRoutes: here the two route
         * infos come right after the trip, and the cabbie info comes last.
         */
        void onTripInfoGot(FixedPriceTrip trip, FixedPriceRouteInfo routeInfo, FixedPriceRouteInfo alternativeInfo,
                           CabbieTaxiInfo cabbieInfo);

        void onLoadFavouriteTaxiStands(List<FavouriteTaxiStand> favouriteTaxiStands);

    }

    interface RequiredPresenterOperations {

        void onCalculateRoutes(FixedPriceTrip fixedPriceTrip, CabbieTaxiInfo cabbieInfo,
                               FixedPriceRouteInfo mainRouteInfo, FixedPriceRouteInfo alternativeFixedPriceRouteInfo);

        void onRouteSetNotAvailable();

        void onRouteSetCannotComputeForDate();

        void onErrorCalculateRoute(String errorCode, String errorMessage);

        void onLoadFavouriteTaxiStands(List<FavouriteTaxiStand> favouriteTaxiStands);

        void onErrorLoadFavouriteTaxiStands(String errorCode, String errorMessage);

        /**
         * Both cadence bounds arrive as strings rather than Date values, so the receiver does any
         * parsing or formatting.
         */
        void onMinCadenceRequested(String startCadenceHour, String endCadenceHour);

    }

}
