/*
 * Declares the trip-calculation contract: closest-facility lookup by coordinates, recent queries,
 * the favourite taxi stand list, and four kinds of favourite, namely route, location, taxi stand
 * and travel. Every add-to-favourites request takes an alias and a replace flag, and each error
 * callback for these requests carries back the same alias and payload, which is everything needed
 * to repeat the request with replace set. Adding a taxi stand returns the new FavouriteTaxiStand,
 * route and travel success carry no data, and location success has no callback at all.
 */
package es.obbera.gtaximvtaxand.mvp;

import com.esri.arcgisruntime.geometry.PointCollection;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;
import es.obbera.gtaximvtaxand.model.bean.Feature;
import es.obbera.gtaximvtaxand.model.bean.LastQuery;
import es.obbera.gtaximvtaxand.model.bean.Point;
import es.obbera.gtaximvtaxand.model.bean.Route;
import es.obbera.gtaximvtaxand.model.bean.TaxiStand;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandHeader;

import java.util.List;

public interface CalculateTripInterface {

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        /**
         * The matching callbacks return x and y next to the facility features, so a result can be
         * matched to the position it was asked for.
         */
        void getSolveClosestFacility(List<Integer> facilityIDs, Double x, Double y);

        void getRecentQueries(String type, Boolean isWhere, Boolean isOne,
                              Boolean isThisYear);

        /**
         * The model counterpart is named saveRecentQuery, and its outcome comes back through
         * onSaveQuery or onErrorSaveQuery, neither of which carries data.
         */
        void saveQuery(Point point, Boolean isWhere, Boolean isOne, Boolean isThisYear);

        void loadFavouriteTaxiStands();

        void addRouteToFavorites(String alias, Route route, Boolean replace);

        void addLocationToFavorites(String alias, TaxiStandHeader favouriteTaxiStandHeader, Boolean replace);

        void addTaxiStandToFavorite(String alias, TaxiStand taxiStand, Boolean replace);

        /**
         * Only travel favourites carry geometry: the ArcGIS polyline and a boxed distance, both of
         * which the duplicate error also carries.
         */
        void addTravelToFavorites(String alias, Route route, PointCollection polyline, Double distance, Boolean replace);
    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void getSolveClosestFacility(List<Integer> facilityIDs, Double x, Double y);

        void getRecentQueries(String target, Boolean isOneResult, Boolean isWhereResult,
                              Boolean serviceType);

        void saveRecentQuery(Point point, Boolean isWhere, Boolean isOne, Boolean isThisYear);

        void loadFavouriteTaxiStands();

        void addRouteToFavorites(String alias, Route route, Boolean replace);

        void addLocationToFavorites(String alias, TaxiStandHeader favouriteTaxiStandHeader, Boolean replace);

        void addTaxiStandToFavorite(String alias, TaxiStand taxiStand, Boolean replace);

        void addTravelToFavorites(String alias, Route route, PointCollection polyline, Double distance, Boolean replace);
    }

    interface RequiredViewOperations extends ViewOperations {

        void setSolveClosestFacility(List<Feature> facilities, Double x, Double y);

        void setRecentQueries(List<LastQuery> queries);

        /**
         * Unlike setRecentQueries, this takes no data, and none of the presenter callbacks
         * declared here has the same name.
         */
        void updateLastQueries();

        void onLoadFavouriteTaxiStands(List<FavouriteTaxiStand> favouriteTaxiStands);

        /**
         * Each of these four view callbacks takes the same parameters as the presenter's matching
         * onErrorAdd…ToFavorite callback, minus nothing and plus nothing.
         */
        void onErrorFavouriteTaxiStandDuplicated(String aliasTaxiStand, TaxiStand taxiStand);

        void onErrorFavouriteLocationDuplicated(String aliasLocation, TaxiStandHeader favouriteTaxiStandHeader);

        void onErrorFavouriteTravelDuplicated(String aliasRoute, Route route, PointCollection polyline, Double distance);

        void onErrorFavouriteRouteDuplicated(String aliasRoute, Route route);

        void onAddTaxiStandToFavourite(FavouriteTaxiStand favouriteTaxiStand);

    }

    /**
     * The closest-facility and recent-query error callbacks carry a code and a message, but
     * onErrorSaveQuery carries no arguments.
     */
    interface RequiredPresenterOperations {

        void onGetSolveClosestFacility(List<Feature> facilities, Double x, Double y);

        void onErrorGetSolveClosestFacility(String errorCode, String errorMessage);

        void onGetRecentQueries(List<LastQuery> queries);

        void onErrorGetRecentQueries(String errorCode, String errorMessage);

        void onSaveQuery();

        void onErrorSaveQuery();

        void onLoadFavouriteTaxiStands(List<FavouriteTaxiStand> favouriteTaxiStands);

        void onErrorLoadFavouriteTaxiStands(String errorCode, String errorMessage);

        /**
         * Only the taxi-stand addition reports the stored FavouriteTaxiStand, and the view has a
         * callback of the same name and argument.
         */
        void onAddTaxiStandToFavourite(FavouriteTaxiStand favouriteTaxiStand);

        void onErrorAddTaxiStandToFavorite(String aliasTaxiStand, TaxiStand taxiStand);

        void onErrorAddLocationToFavorite(String aliasLocation, TaxiStandHeader favouriteTaxiStandHeader);

        void onErrorAddTravelToFavorite(String aliasRoute, Route route, PointCollection polyline, Double distance);

        void onErrorAddRouteToFavorite(String aliasRoute, Route route);

        void onAddTravelToFavorite();

        void onAddRouteToFavorite();

    }

}
