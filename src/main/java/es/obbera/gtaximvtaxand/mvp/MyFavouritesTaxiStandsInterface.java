/*
 * Declares the contracts for the favourite taxi stands screen. The view asks the presenter to load
 * or remove a stand, and the presenter forwards each request to the model. The model answers
 * through the presenter's callbacks, which the presenter relays to the view. Each request has a
 * success callback and an error callback taking a key and a content string.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;

import java.util.List;

/**
 * Interface for {@link MyFavouritesTaxiStandsModel}, {@link MyFavouritesTaxiStandsPresenter} and {@link MyFavouritesTaxiStandsFragment}.
 */
public interface MyFavouritesTaxiStandsInterface {

    /**
     * Required View methods available to Presenter.
     */
    interface RequiredViewOperations extends ViewOperations {

        void onLoadFavouriteTaxiStands(List<FavouriteTaxiStand> taxiStands);

        void onRemoveTaxiStandFromFavourites(FavouriteTaxiStand taxiStand);

    }

    /**
     * Operations offered from
     * {@link es.obbera.gtaximvtaxand.framework.view.fragments.BaseFragment} to
     * {@link MyFavouritesTaxiStandsPresenter}.
     */
    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        void loadFavouriteTaxiStands();

        void removeTaxiStandFromFavourites(FavouriteTaxiStand taxiStand);
    }

    /**
     * Required Presenter methods available to Model.
     */
    interface RequiredPresenterOperations {


        void onErrorLoadFavouriteTaxiStands(String key, String content);

        void onLoadFavouriteTaxiStands(List<FavouriteTaxiStand> favouritesAdapter);

        /**
         * This is the error overload of the removal callback. It shares its name with the success
         * version below, and Java picks it by its two String arguments, so an implementation must
         * define both.
         */
        void onRemoveTaxiStandFromFavourites(String key, String content);

        void onRemoveTaxiStandFromFavourites(FavouriteTaxiStand taxiStand);

    }

    /**
     * Operations from {@link MyFavouritesTaxiStandsPresenter} to
     * {@link MyFavouritesTaxiStandsModel}.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void loadFavouriteTaxiStands();

        void removeTaxiStandFromFavourites(FavouriteTaxiStand favouriteTaxiStand);
    }

}
