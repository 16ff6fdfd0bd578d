/*
 * Loads fare trip data through an asynchronous task and hands it to the presenter held by the base
 * model. The outcome goes to one of two presenter callbacks, one for success and one for error.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.CalculateFareTripInterface;
import es.obbera.gtaximvtaxand.task.GetFareTripTask;
import es.obbera.gtaximvtaxand.task.request.GetFareTripTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetFareTripTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalculateFareTripModel extends AbstractModel<CalculateFareTripInterface.RequiredPresenterOperations> implements CalculateFareTripInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(CalculateFareTripModel.class);

    public CalculateFareTripModel() {
    }

    @Override
    public void getFareTrip() {
        GetFareTripTask task = new GetFareTripTask();
        // The request is sent with no fields set, so every call asks for the same data.
        GetFareTripTaskRequest request = new GetFareTripTaskRequest();

        // On success, the fare trips and their zones reach the presenter together in one call. A
        // failed response passes its status and error code, and a thrown exception is logged and
        // passes nulls.
        TaskObservable.create(task).subscribe(request, new Task.OnCompleteListener<GetFareTripTaskResponse>() {
            @Override
            public void onComplete(GetFareTripTaskResponse response) {

                if (response.isSuccessful()) {
                    getPresenter().onGetFareTrip(response.getFareTrips(), response.getFareTripZones());
                } else {
                    getPresenter().onErrorGetFareTrip(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                LOG.error(e.getMessage(), e);
                getPresenter().onErrorGetFareTrip(null, null);
            }
        });
    }
}
