/*
 * Loads the user's favourite taxi stands and removes single stands, routing each request to
 * MyFavouritesTaxiStandsModel and each model answer to the view. Loading shows a progress
 * indicator, and the load success or error callback hides it. Removal shows no progress, so its
 * two callbacks leave the indicator alone. Errors from either operation appear in a dialog built
 * from the model's title and message.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.MyFavouritesTaxiStandsModel;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;
import es.obbera.gtaximvtaxand.mvp.MyFavouritesTaxiStandsInterface;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Presentador con la l√≥gica para recuperar y mostrar las paradas de taxi
 * favoritas del usuario.
 *
 * @see AbstractPresenter
 * @see MyFavouritesTaxiStandsInterface.RequiredPresenterOperations
 * @see MyFavouritesTaxiStandsInterface.ProvidedPresenterOperations
 */
public class MyFavouritesTaxiStandsPresenter
        extends AbstractPresenter<MyFavouritesTaxiStandsInterface.RequiredPresenterOperations,
        MyFavouritesTaxiStandsInterface.ProvidedModelOperations,
        MyFavouritesTaxiStandsInterface.RequiredViewOperations,
        MyFavouritesTaxiStandsModel>
        implements MyFavouritesTaxiStandsInterface.RequiredPresenterOperations,
        MyFavouritesTaxiStandsInterface.ProvidedPresenterOperations {

    private static final Logger LOG = LoggerFactory.getLogger(MyFavouritesTaxiStandsPresenter.class);

    @Override
    public void onCreate(MyFavouritesTaxiStandsInterface.RequiredViewOperations mView) {
        super.onCreate(MyFavouritesTaxiStandsModel.class, this, mView);
    }

    @Override
    public void loadFavouriteTaxiStands() {
        showProgress();
        getModel().loadFavouriteTaxiStands();
    }

    @Override
    public void removeTaxiStandFromFavourites(FavouriteTaxiStand favouriteTaxiStand) {
        // No progress is shown for a removal, which matches removal callbacks that do not hide it.
        getModel().removeTaxiStandFromFavourites(favouriteTaxiStand);
    }

    @Override
    public void onLoadFavouriteTaxiStands(List<FavouriteTaxiStand> taxiStands) {
        hideProgress();
        // The list goes to the view as received, with no filtering and no null check on the list
        // itself.
        if (getView() != null)
            getView().onLoadFavouriteTaxiStands(taxiStands);
    }

    @Override
    public void onErrorLoadFavouriteTaxiStands(String title, String message) {
        hideProgress();
        showErrorAlertDialog(title, message);
    }

    @Override
    public void onRemoveTaxiStandFromFavourites(FavouriteTaxiStand favouriteTaxiStand) {
        // The stand that the model reports as removed is passed to the view; this is skipped when
        // getView() is null.
        if (getView() != null)
            getView().onRemoveTaxiStandFromFavourites(favouriteTaxiStand);
    }

    @Override
    public void onRemoveTaxiStandFromFavourites(String title, String message) {
        // This overload, taking a title and message, is the removal error path; it shows the
        // dialog without a view check and does not touch progress.
        showErrorAlertDialog(title, message);
    }

}
