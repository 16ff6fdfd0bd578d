/*
 * Fetches data for the lost object screens. This is the list of lost objects linked to the logged
 * driver's DNI, and the reference data for creating a new one: object types and the user's
 * licences. Both calls run a background task and route the response to a success or an error
 * callback on the presenter. Thrown errors are logged and reported with null status and null code.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.LostObjectInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.GetDataToCreateLostObjectTaskTask;
import es.obbera.gtaximvtaxand.task.GetLostObjectTask;
import es.obbera.gtaximvtaxand.task.request.GetDataToCreateLostObjectTaskTaskRequest;
import es.obbera.gtaximvtaxand.task.request.GetLostObjectTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetDataToCreateLostObjectTaskTaskResponse;
import es.obbera.gtaximvtaxand.task.response.GetLostObjectTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LostObjectModel extends AbstractModel<LostObjectInterface.RequiredPresenterOperations> implements LostObjectInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(LostObjectModel.class);

    @Override
    public void getLostObjects() {
        String dniTaxiDriver = Preference.getUserLoggedDni();
        GetLostObjectTask task = new GetLostObjectTask();
        GetLostObjectTaskRequest requestParameter = new GetLostObjectTaskRequest();
        requestParameter.setDniTaxiDriver(dniTaxiDriver);
        TaskObservable.create(task).subscribe(requestParameter, new Task.OnCompleteListener<GetLostObjectTaskResponse>() {
            @Override
            public void onComplete(GetLostObjectTaskResponse response) {
                if (response.isSuccessful()) {
                    // A successful response can still carry a flag saying loading from the server
                    // failed; it is forwarded alongside the list rather than treated as an error.
                    getPresenter().onGetLostObjects(response.getLostObjects(), response.isErrorLoadingDataFromServer());
                } else {
                    getPresenter().onErrorGetLostObjects(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable error) {
                LOG.error(error.getMessage(), error);
                getPresenter().onErrorGetLostObjects(null, null);
            }
        });
    }

    @Override
    public void getDataToCreateLostObject() {
        GetDataToCreateLostObjectTaskTask task = new GetDataToCreateLostObjectTaskTask();
        GetDataToCreateLostObjectTaskTaskRequest requestParameter = new GetDataToCreateLostObjectTaskTaskRequest();
        // User id and driver flag are set only for logged-in users; for anonymous users the
        // request goes out without them.
        if (Preference.isUserLogged()) {
            requestParameter.setUserId(Preference.getUserLoggedDni());
            Boolean isUserTaxiDriver = Preference.isUserTaxiDriver();
            // A null stored role counts as taxi driver. Example: isUserTaxiDriver() returning null
            // or TRUE sets true, and only FALSE sets false.
            requestParameter.setIsUserTaxiDriver(isUserTaxiDriver == null || isUserTaxiDriver);
        }
        TaskObservable.create(task).subscribe(requestParameter, new Task.OnCompleteListener<GetDataToCreateLostObjectTaskTaskResponse>() {
            @Override
            public void onComplete(GetDataToCreateLostObjectTaskTaskResponse response) {
                if (response.isSuccessful()) {
                    getPresenter().onGetDataToCreateLostObject(response.getObjectTypesList(), response.getLicenseUserList());
                } else {
                    getPresenter().onErrorGetDataToCreateLostObject(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable error) {
                LOG.error(error.getMessage(), error);
                getPresenter().onErrorGetDataToCreateLostObject(null, null);
            }
        });
    }


}
