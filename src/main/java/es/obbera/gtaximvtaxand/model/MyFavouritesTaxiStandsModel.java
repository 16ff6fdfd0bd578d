/*
 * Loads the user's favourite taxi stands and removes one stand from the favourites, each by
 * running a task through TaskObservable. Results reach the presenter obtained from AbstractModel.
 * Success, an unsuccessful response and a thrown error each map to a distinct presenter call. No
 * state is kept between calls, so the two operations can be called in any order.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;
import es.obbera.gtaximvtaxand.mvp.MyFavouritesTaxiStandsInterface;
import es.obbera.gtaximvtaxand.task.LoadFavouriteTaxiStandsTask;
import es.obbera.gtaximvtaxand.task.RemoveTaxiStandFromFavouritesTask;
import es.obbera.gtaximvtaxand.task.request.LoadFavouriteTaxiStandsTaskRequest;
import es.obbera.gtaximvtaxand.task.request.RemoveTaxiStandFromFavouritesTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadFavouriteTaxiStandsTaskResponse;
import es.obbera.gtaximvtaxand.task.response.RemoveTaxiStandFromFavouritesTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyFavouritesTaxiStandsModel extends AbstractModel<MyFavouritesTaxiStandsInterface.RequiredPresenterOperations>
                                         implements MyFavouritesTaxiStandsInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(MyFavouritesTaxiStandsModel.class);

    @Override
    public void loadFavouriteTaxiStands() {
        LoadFavouriteTaxiStandsTask task = new LoadFavouriteTaxiStandsTask();

        // The load request is sent with no fields set.
        LoadFavouriteTaxiStandsTaskRequest request = new LoadFavouriteTaxiStandsTaskRequest();

        TaskObservable.create(task)
                .subscribe(request, new Task.OnCompleteListener<LoadFavouriteTaxiStandsTaskResponse>() {

                    @Override
                    public void onComplete(LoadFavouriteTaxiStandsTaskResponse response) {
                        if (response.isSuccessful()) {
                            getPresenter().onLoadFavouriteTaxiStands(response.getTaxiStandList());
                        } else {
                            getPresenter().onErrorLoadFavouriteTaxiStands(response.getStatus(), response.getErrorCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error(e.getMessage(), e);

                        getPresenter().onErrorLoadFavouriteTaxiStands(null, null);
                    }
                });
    }

    @Override
    public void removeTaxiStandFromFavourites(final FavouriteTaxiStand taxiStand) {
        RemoveTaxiStandFromFavouritesTask task = new RemoveTaxiStandFromFavouritesTask();

        RemoveTaxiStandFromFavouritesTaskRequest request = new RemoveTaxiStandFromFavouritesTaskRequest();
        request.setTaxiStand(taxiStand);

        TaskObservable.create(task)
                .subscribe(request, new Task.OnCompleteListener<RemoveTaxiStandFromFavouritesTaskResponse>() {

                    @Override
                    public void onComplete(RemoveTaxiStandFromFavouritesTaskResponse response) {
                        if (response.isSuccessful()) {
                            // The presenter receives the stand it asked to remove, not anything
                            // read from the response, so it can match it against the items it
                            // holds.
                            getPresenter().onRemoveTaxiStandFromFavourites(taxiStand);
                        } else {
                            // Failure uses the two-argument overload of the same presenter method,
                            // carrying the response status and error code instead of a stand.
                            getPresenter().onRemoveTaxiStandFromFavourites(response.getStatus(), response.getErrorCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error(e.getMessage(), e);

                        // With no response available, the overload receives null for both status
                        // and error code.
                        getPresenter().onRemoveTaxiStandFromFavourites(null, null);
                    }
                });
    }

}
