/*
 * Fetches authorized vehicle brands, or authorized vehicles, through asynchronous tasks and
 * reports the results to the presenter held by the base model. Each public method builds a fresh
 * task and request, subscribes through TaskObservable, and maps the outcome to one of two
 * presenter callbacks. A successful response passes its data to the success callback. A failed
 * response passes its status and error code to the error callback, and a thrown exception is
 * logged and passes nulls for both.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.AuthorizedVehiclesInterface;
import es.obbera.gtaximvtaxand.task.GetAuthorizedVehicleBrandsTask;
import es.obbera.gtaximvtaxand.task.GetAuthorizedVehicleTask;
import es.obbera.gtaximvtaxand.task.request.GetAuthorizedVehicleBrandsTaskRequest;
import es.obbera.gtaximvtaxand.task.request.GetAuthorizedVehicleTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetAuthorizedVehicleBrandsTaskResponse;
import es.obbera.gtaximvtaxand.task.response.GetAuthorizedVehicleTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuthorizedVehiclesModel extends AbstractModel<AuthorizedVehiclesInterface.RequiredPresenterOperations> implements AuthorizedVehiclesInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(AuthorizedVehiclesModel.class);

    public AuthorizedVehiclesModel() {
    }

    @Override
    public void getAuthorizedVehicleBrands() {
        GetAuthorizedVehicleBrandsTask task = new GetAuthorizedVehicleBrandsTask();
        GetAuthorizedVehicleBrandsTaskRequest request = new GetAuthorizedVehicleBrandsTaskRequest();

        // The presenter is looked up inside the callback, when the task completes, rather than
        // when the task is started.
        TaskObservable.create(task).subscribe(request, new Task.OnCompleteListener<GetAuthorizedVehicleBrandsTaskResponse>() {
            @Override
            public void onComplete(GetAuthorizedVehicleBrandsTaskResponse response) {

                if (response.isSuccessful()) {
                    getPresenter().onGetAuthorizedVehicleBrands(response.getVehicleBrandList());
                } else {
                    getPresenter().onErrorGetAuthorizedVehicleBrands(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                LOG.error(e.getMessage(), e);
                // Both arguments are null because an exception carries no server status or error
                // code, which lets the presenter tell this case apart from a failed response.
                getPresenter().onErrorGetAuthorizedVehicleBrands(null, null);
            }
        });
    }

    @Override
    public void getAuthorizedVehicle(String vehicleBrand, Boolean isEnergeticEcoZero, Boolean isEurotaxi) {
        GetAuthorizedVehicleTask task = new GetAuthorizedVehicleTask();
        GetAuthorizedVehicleTaskRequest request = new GetAuthorizedVehicleTaskRequest();
        // The brand and both flags go into the request as given; null Booleans are not replaced
        // with defaults here.
        request.setVehicleBrand(vehicleBrand);
        request.setEurotaxi(isEurotaxi);
        request.setIsEnergeticEcoZero(isEnergeticEcoZero);

        TaskObservable.create(task).subscribe(request, new Task.OnCompleteListener<GetAuthorizedVehicleTaskResponse>() {
            @Override
            public void onComplete(GetAuthorizedVehicleTaskResponse response) {

                if (response.isSuccessful()) {
                    getPresenter().onGetAuthorizedVehicle(response.getVehicleList());
                } else {
                    getPresenter().onErrorGetAuthorizedVehicle(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                LOG.error(e.getMessage(), e);
                getPresenter().onErrorGetAuthorizedVehicle(null, null);
            }
        });
    }
}
