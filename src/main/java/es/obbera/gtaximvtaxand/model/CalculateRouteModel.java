/*
 * Calculates a route by running two asynchronous tasks for the same route, one requesting route
 * type "RR" and one requesting "RC", and merges their results before notifying the presenter; it
 * also loads favourite taxi stands. The two callbacks share a routes list and an errors list, both
 * created anew on each call. The presenter hears of success only once the merged list holds
 * exactly two routes, and hears at most one error per call. An analytics event is sent before
 * either task starts.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.analytics.Analytics;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.model.bean.Route;
import es.obbera.gtaximvtaxand.mvp.CalculateRouteInterface;
import es.obbera.gtaximvtaxand.task.CalculateRouteTask;
import es.obbera.gtaximvtaxand.task.LoadFavouriteTaxiStandsTask;
import es.obbera.gtaximvtaxand.task.request.CalculateRouteTaskRequest;
import es.obbera.gtaximvtaxand.task.request.LoadFavouriteTaxiStandsTaskRequest;
import es.obbera.gtaximvtaxand.task.response.CalculateRouteTaskResponse;
import es.obbera.gtaximvtaxand.task.response.LoadFavouriteTaxiStandsTaskResponse;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalculateRouteModel extends AbstractModel<CalculateRouteInterface.RequiredPresenterOperations> implements CalculateRouteInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(CalculateRouteModel.class);

    public CalculateRouteModel() {
    }

    @Override
    public void calculateRoute(Route route) {

        //Send event to analytics
        Analytics GA = new Analytics();
        GA.eventCalculateRoutes();

        // Both lists are captured by the two callbacks below. routes collects results from both
        // tasks, while errors acts as a flag so that a second failure stays silent.
        final List<Route> routes = new ArrayList<Route>();
        final List<String> errors = new ArrayList<String>();

        CalculateRouteTask taskRR = new CalculateRouteTask();
        List<String> tipos1 = new ArrayList<String>(1);
        tipos1.add("RR");
        CalculateRouteTaskRequest requestRR = new CalculateRouteTaskRequest();
        requestRR.setRoute(route);
        requestRR.setRouteTypes(tipos1);
        TaskObservable.create(taskRR).subscribe(requestRR, new Task.OnCompleteListener<CalculateRouteTaskResponse>() {
            @Override
            public void onComplete(CalculateRouteTaskResponse response) {

                if (response.isSuccessful()) {
                    // RR routes are inserted at index 0, so they come first whichever task
                    // finishes first. For example, if RC finishes first with one route, RR's route
                    // is placed ahead of it, giving [RR, RC].
                    routes.addAll(0,response.getRoutes());
                    // Success fires only when the count is exactly two. When each task returns one
                    // route and one task fails, the other's single route never reaches two, so
                    // only the error is reported.
                    if (routes.size() == 2) {
                        getPresenter().onCalculateRoute(routes);
                    }
                } else {
                    if (errors.size() == 0) {
                        errors.add(response.getStatus());
                        getPresenter().onErrorCalculateRoute(response.getStatus(), response.getErrorCode());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                LOG.error(e.getMessage(), e);

                if (errors.size() == 0) {
                    // The empty string marks the error as already reported, since a thrown
                    // exception has no status to store.
                    errors.add("");
                    getPresenter().onErrorCalculateRoute(null, null);
                }
            }
        });

        CalculateRouteTask taskRC = new CalculateRouteTask();
        List<String> tipos2 = new ArrayList<String>(1);
        tipos2.add("RC");
        CalculateRouteTaskRequest requestRC = new CalculateRouteTaskRequest();
        requestRC.setRoute(route);
        requestRC.setRouteTypes(tipos2);
        TaskObservable.create(taskRC).subscribe(requestRC, new Task.OnCompleteListener<CalculateRouteTaskResponse> () {
            @Override
            public void onComplete(CalculateRouteTaskResponse response) {

                if (response.isSuccessful()) {
                    // RC routes are appended at the end, after any RR routes already placed at the
                    // front.
                    routes.addAll(response.getRoutes());
                    if (routes.size() == 2) {
                        getPresenter().onCalculateRoute(routes);
                    }
                } else {
                    if (errors.size() == 0) {
                        errors.add(response.getStatus());
                        getPresenter().onErrorCalculateRoute(response.getStatus(), response.getErrorCode());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                LOG.error(e.getMessage(), e);

                // This check is shared with the RR callbacks, so whichever task fails first is the
                // only one reported.
                if (errors.size() == 0) {
                    errors.add("");
                    getPresenter().onErrorCalculateRoute(null, null);
                }
            }
        });
    }

    @Override
    public void loadFavouriteTaxiStands() {
        LoadFavouriteTaxiStandsTask task = new LoadFavouriteTaxiStandsTask();
        LoadFavouriteTaxiStandsTaskRequest request = new LoadFavouriteTaxiStandsTaskRequest();

        // The stand list reaches the presenter on success. A failed response passes its status and
        // code, and a thrown exception is logged and passes nulls.
        TaskObservable.create(task).subscribe(request, new Task.OnCompleteListener<LoadFavouriteTaxiStandsTaskResponse>() {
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
}
