/*
 * Loads and removes the user's favourite travels through MyFavouritesTravelsModel. The load result
 * reaches the view as a list of AbstractFlexibleItem from the FlexibleAdapter library rather than
 * as FavouriteTravel objects, so the model decides how the items are built. Loading shows
 * progress, and either load callback hides it. Removal calls the model directly, and its success
 * callback only relays the removed travel.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.MyFavouritesTravelsModel;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTravel;
import es.obbera.gtaximvtaxand.mvp.MyFavouritesTravelsInterface;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Presentador con la l√≥gica para recuperar y mostrar los viajes favoritos del
 * usuario.
 *
 * @see AbstractPresenter
 * @see MyFavouritesTravelsInterface.RequiredPresenterOperations
 * @see MyFavouritesTravelsInterface.ProvidedPresenterOperations
 */
public class MyFavouritesTravelsPresenter
        extends AbstractPresenter<MyFavouritesTravelsInterface.RequiredPresenterOperations,
                MyFavouritesTravelsInterface.ProvidedModelOperations,
                MyFavouritesTravelsInterface.RequiredViewOperations,
                MyFavouritesTravelsModel>
        implements MyFavouritesTravelsInterface.RequiredPresenterOperations,
        MyFavouritesTravelsInterface.ProvidedPresenterOperations {

    private static final Logger LOG = LoggerFactory.getLogger(MyFavouritesTravelsPresenter.class);

    @Override
    public void onCreate(MyFavouritesTravelsInterface.RequiredViewOperations mView) {
        super.onCreate(MyFavouritesTravelsModel.class, this, mView);
    }

    @Override
    public void loadFavouriteTravels() {
        showProgress();
        getModel().loadFavouriteTravels();
    }

    @Override
    public void removeTravelFromFavourites(FavouriteTravel favouriteTravel) {
        getModel().removeTravelFromFavourites(favouriteTravel);
    }

    @Override
    public void onLoadFavouriteTravels(List<AbstractFlexibleItem> items) {
        hideProgress();
        // Items are handed on as received; the presenter does not convert or sort them.
        if (getView() != null)
            getView().onLoadFavouriteTravels(items);
    }

    @Override
    public void onErrorLoadFavouriteTravels(String title, String message) {
        hideProgress();
        showErrorAlertDialog(title, message);
    }

    @Override
    public void onRemoveTravelFromFavourites(FavouriteTravel favouriteTravel) {
        // When no view is attached, the removal result is dropped.
        if (getView() != null)
            getView().onRemoveTravelFromFavourites(favouriteTravel);
    }

    @Override
    public void onErrorRemoveTravelFromFavourites(String title, String message) {
        // Calls hideProgress as the load error does, then shows the model's title and message in a
        // dialog; the view itself is not told.
        hideProgress();
        showErrorAlertDialog(title, message);
    }
}
