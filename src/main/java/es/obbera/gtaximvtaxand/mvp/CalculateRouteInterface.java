/*
 * Declares the contract for calculating routes from a Route bean and for loading favourite taxi
 * stands, with identical request methods on presenter and model. One input Route yields a list of
 * Route results. The model reports each request through a success callback and an error callback,
 * while the view receives only the success data, through setCalculateRoute and
 * onLoadFavouriteTaxiStands.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;
import es.obbera.gtaximvtaxand.model.bean.Route;

import java.util.List;

public interface CalculateRouteInterface {

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        void calculateRoute(Route calculateRouteBean);

        void loadFavouriteTaxiStands();
    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void calculateRoute(Route calculateRouteBean);

        void loadFavouriteTaxiStands();
    }

    interface RequiredViewOperations extends ViewOperations {

        void setCalculateRoute(List<Route> calculateRoutes);

        void onLoadFavouriteTaxiStands(List<FavouriteTaxiStand> favouriteTaxiStands);

    }

    interface RequiredPresenterOperations {

        void onCalculateRoute(List<Route> calculateRoutes);

        void onErrorCalculateRoute(String errorCode, String errorMessage);

        void onLoadFavouriteTaxiStands(List<FavouriteTaxiStand> favouriteTaxiStands);

        void onErrorLoadFavouriteTaxiStands(String errorCode, String errorMessage);

    }

}
