/*
 * Loads the user's favourite travels and removes one travel from them, each by running a task
 * through TaskObservable. Results reach the presenter supplied by AbstractModel. Each operation
 * routes success, an unsuccessful response and a thrown error to separate presenter callbacks. The
 * model keeps no state, so calls may happen in any order.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTravel;
import es.obbera.gtaximvtaxand.mvp.MyFavouritesTravelsInterface;
import es.obbera.gtaximvtaxand.task.LoadFavouriteTravelsTask;
import es.obbera.gtaximvtaxand.task.RemoveTravelFromFavouritesTask;
import es.obbera.gtaximvtaxand.task.request.LoadFavouriteTravelsTaskRequest;
import es.obbera.gtaximvtaxand.task.request.RemoveTravelFromFavouritesTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadFavouriteTravelsTaskResponse;
import es.obbera.gtaximvtaxand.task.response.RemoveTravelFromFavouritesTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyFavouritesTravelsModel extends AbstractModel<MyFavouritesTravelsInterface.RequiredPresenterOperations>
                                      implements MyFavouritesTravelsInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(MyFavouritesTravelsModel.class);

    @Override
    public void loadFavouriteTravels() {
        LoadFavouriteTravelsTask task = new LoadFavouriteTravelsTask();

        // No fields are set on the load request before it is sent.
        LoadFavouriteTravelsTaskRequest request = new LoadFavouriteTravelsTaskRequest();

        TaskObservable.create(task)
                .subscribe(request, new Task.OnCompleteListener<LoadFavouriteTravelsTaskResponse>() {

                    @Override
                    public void onComplete(LoadFavouriteTravelsTaskResponse response) {
                        if (response.isSuccessful()) {
                            getPresenter().onLoadFavouriteTravels(response.getTravelsList());
                        } else {
                            getPresenter().onErrorLoadFavouriteTravels(response.getStatus(), response.getErrorCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error(e.getMessage(), e);

                        getPresenter().onErrorLoadFavouriteTravels(null, null);
                    }
                });
    }

    @Override
    public void removeTravelFromFavourites(final FavouriteTravel travel) {
        RemoveTravelFromFavouritesTask task = new RemoveTravelFromFavouritesTask();

        RemoveTravelFromFavouritesTaskRequest request = new RemoveTravelFromFavouritesTaskRequest();
        request.setTravel(travel);

        TaskObservable.create(task)
                .subscribe(request, new Task.OnCompleteListener<RemoveTravelFromFavouritesTaskResponse>() {

                    @Override
                    public void onComplete(RemoveTravelFromFavouritesTaskResponse response) {
                        if (response.isSuccessful()) {
                            // The response is not read for the travel; the presenter gets back the
                            // exact object passed in, which lets it identify the entry to drop.
                            getPresenter().onRemoveTravelFromFavourites(travel);
                        } else {
                            // An unsuccessful response goes to a dedicated error callback with its
                            // status and error code.
                            getPresenter().onErrorRemoveTravelFromFavourites(response.getStatus(), response.getErrorCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error(e.getMessage(), e);

                        // A thrown error has no response, so the error callback receives null
                        // status and null error code.
                        getPresenter().onErrorRemoveTravelFromFavourites(null, null);
                    }
                });
    }

}
