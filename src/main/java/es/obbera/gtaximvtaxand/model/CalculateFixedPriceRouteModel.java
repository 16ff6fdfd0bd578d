/*
 * Computes fixed-price route quotes and loads favourite taxi stands, both through asynchronous
 * tasks whose results go to the presenter held by the base model. calculateRoute packs the origin,
 * destination, both addresses, the trip date and the toll choice into one request. A success
 * yields travel info, taxi info, and the fast and short routes in a single presenter call.
 * Failures are split by error code into a minimum-charge prompt, route-not-available,
 * cannot-compute-for-date, or a generic error. loadFavouriteTaxiStands follows a plain
 * success-or-error pattern.
 */
package es.obbera.gtaximvtaxand.model;

import com.esri.arcgisruntime.geometry.Point;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.CalculateFixedPriceRouteInterface;
import es.obbera.gtaximvtaxand.task.CalculateFixedPriceTask;
import es.obbera.gtaximvtaxand.task.LoadFavouriteTaxiStandsTask;
import es.obbera.gtaximvtaxand.task.request.CalculateFixedPriceTaskRequest;
import es.obbera.gtaximvtaxand.task.request.LoadFavouriteTaxiStandsTaskRequest;
import es.obbera.gtaximvtaxand.task.response.CalculateFixedPriceTaskResponse;
import es.obbera.gtaximvtaxand.task.response.LoadFavouriteTaxiStandsTaskResponse;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalculateFixedPriceRouteModel extends AbstractModel<CalculateFixedPriceRouteInterface.RequiredPresenterOperations> implements CalculateFixedPriceRouteInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(CalculateFixedPriceRouteModel.class);

    public CalculateFixedPriceRouteModel() {
    }

    @Override
    public void calculateRoute(Point origin, String originAddress, Point destination, String destinationAddress, Date tripDate, boolean includeTolls) {
        CalculateFixedPriceTask task = new CalculateFixedPriceTask();
        CalculateFixedPriceTaskRequest request = new CalculateFixedPriceTaskRequest()
                .setOrigin(origin)
                .setDestination(destination)
                .setOriginAddress(originAddress)
                .setDestinationAddress(destinationAddress)
                .setTripDate(tripDate)
                .withTolls(includeTolls);

        TaskObservable.create(task).subscribe(request, new Task.OnCompleteListener<CalculateFixedPriceTaskResponse>() {
            @Override
            public void onComplete(CalculateFixedPriceTaskResponse response) {

                if (response.isSuccessful()) {
                    getPresenter().onCalculateRoutes(
                            response.getTravelInfo(),
                            response.getTaxiInfo(),
                            response.getFastRoute(),
                            response.getShortRoute()
                    );
                } else {
                    // The specific error codes are matched in order, and any other code falls
                    // through to the generic error callback with the response's status and code.
                    if (response.getErrorCode().equals("0208212")) {
                        // For this code, the status text carries two values between its first two
                        // pipe characters, separated by a colon. For example, the status "x|a:b|y"
                        // gives cadence "a:b", so the presenter receives "a" as the first argument
                        // and "b" as the second.
                        int firstIndexPipe = response.getStatus().indexOf("|");

                        // If the status has no pipe, no presenter callback fires for this error at
                        // all.
                        if (firstIndexPipe != -1 && firstIndexPipe < response.getStatus().length()) {
                            int secondIndexPipe = response.getStatus().indexOf("|", firstIndexPipe + 1);
                            String cadence = response.getStatus().substring(firstIndexPipe + 1, secondIndexPipe);
                            String fixedPriceMinCharge[] = cadence.split(":");

                            getPresenter().onMinCadenceRequested(fixedPriceMinCharge[0], fixedPriceMinCharge[1]);
                        }
                    } else if (response.getErrorCode().equals("0208213")) {
                        getPresenter().onRouteSetNotAvailable();
                    } else if (response.getErrorCode().equals("0208214")) {
                        getPresenter().onRouteSetCannotComputeForDate();
                    } else {
                        getPresenter().onErrorCalculateRoute(response.getStatus(), response.getErrorCode());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The presenter gets nulls for status and code, since an exception carries no
                // server response.
                getPresenter().onErrorCalculateRoute(null, null);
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
