/*
 * Calculates routes and loads favourite taxi stands for the route screen, and both requests show
 * progress. Each success callback hides progress and hands its results to the view only while one
 * is attached. Each error callback hides progress and opens the shared error dialog, with status
 * as the text and error as the code.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.CalculateRouteModel;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;
import es.obbera.gtaximvtaxand.model.bean.Route;
import es.obbera.gtaximvtaxand.mvp.CalculateRouteInterface;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalculateRoutePresenter extends AbstractPresenter<CalculateRouteInterface.RequiredPresenterOperations, CalculateRouteInterface.ProvidedModelOperations, CalculateRouteInterface.RequiredViewOperations, CalculateRouteModel> implements CalculateRouteInterface.RequiredPresenterOperations, CalculateRouteInterface.ProvidedPresenterOperations {

    private final static Logger LOG = LoggerFactory.getLogger(CalculateRoutePresenter.class);

    public void onCreate(CalculateRouteInterface.RequiredViewOperations operations) {
        super.onCreate(CalculateRouteModel.class, this, operations);
    }

    public void calculateRoute(Route route) {

        showProgress();

        // A single requested route comes back as a list in onCalculateRoute, which is passed whole
        // to setCalculateRoute.
        getModel().calculateRoute(route);
    }


    public void onCalculateRoute(List<Route> calculateRoutes) {
        hideProgress();
        if (getView() != null) {
            getView().setCalculateRoute(calculateRoutes);
        }
    }

    @Override
    public void onErrorCalculateRoute(String status, String error) {
        hideProgress();
        showErrorAlertDialog(status, error);
    }

    public void loadFavouriteTaxiStands() {

        showProgress();

        // Progress is shown here, unlike the favourites load in the fixed-price route presenter,
        // so both favourites callbacks below hide it.
        getModel().loadFavouriteTaxiStands();
    }

    @Override
    public void onLoadFavouriteTaxiStands(List<FavouriteTaxiStand> favouriteList) {
        hideProgress();
        if (getView() != null) {
            getView().onLoadFavouriteTaxiStands(favouriteList);
        }
    }

    @Override
    public void onErrorLoadFavouriteTaxiStands(String status, String error) {
        hideProgress();
        showErrorAlertDialog(status, error);
    }
}
