/*
 * Declares the contracts for the favourite travels screen. Load and remove requests pass from the
 * view to the presenter to the model, and results come back the same way. The loaded list is
 * already made of FlexibleAdapter items, so the model's output reaches the view with the same
 * element type. A removal reports back a FavouriteTravel.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTravel;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

/**
 * Interface for {@link MyFavouritesTravelsModel}, {@link MyFavouritesTravelsPresenter} and {@link MyFavouritesTravelsFragment}.
 */
public interface MyFavouritesTravelsInterface {

    /**
     * Required View methods available to Presenter.
     */
    interface RequiredViewOperations extends ViewOperations {

        void onLoadFavouriteTravels(List<AbstractFlexibleItem> favouritesAdapter);

        void onRemoveTravelFromFavourites(FavouriteTravel travel);
    }

    /**
     * Operations offered from
     * {@link es.obbera.gtaximvtaxand.framework.view.fragments.BaseFragment} to
     * {@link MyFavouritesTravelsPresenter}.
     */
    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        void loadFavouriteTravels();

        void removeTravelFromFavourites(FavouriteTravel travel);
    }

    /**
     * Required Presenter methods available to Model.
     */
    interface RequiredPresenterOperations {

        void onErrorLoadFavouriteTravels(String key, String content);

        /**
         * The items are AbstractFlexibleItem rather than FavouriteTravel. The model supplies this
         * list, so the adapter items are built on the model's side of this callback.
         */
        void onLoadFavouriteTravels(List<AbstractFlexibleItem> favouritesAdapter);

        void onRemoveTravelFromFavourites(FavouriteTravel travel);

        void onErrorRemoveTravelFromFavourites(String key, String content);
    }

    /**
     * Operations from {@link MyFavouritesTravelsPresenter} to
     * {@link MyFavouritesTravelsModel}.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void loadFavouriteTravels();

        void removeTravelFromFavourites(FavouriteTravel favouriteTravel);
    }

}
