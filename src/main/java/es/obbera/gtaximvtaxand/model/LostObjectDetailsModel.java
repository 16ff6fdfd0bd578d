/*
 * Records what happened to a lost object from two sides: a taxi driver reporting whether it was
 * found, and a traveler reporting whether it was recovered and whether it was theirs. Each action
 * builds its own request, runs it as a task and passes the lost object from the response to a
 * matching presenter callback. Unsuccessful responses pass their status and error code. Thrown
 * errors are logged and reported with both values null.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.LostObjectDetailsInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.LostObjectsFoundTask;
import es.obbera.gtaximvtaxand.task.LostObjectsRecoveredTask;
import es.obbera.gtaximvtaxand.task.request.LostObjectsFoundTaskRequest;
import es.obbera.gtaximvtaxand.task.request.LostObjectsRecoveredTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LostObjectsFoundTaskResponse;
import es.obbera.gtaximvtaxand.task.response.LostObjectsRecoveredTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LostObjectDetailsModel extends AbstractModel<LostObjectDetailsInterface.RequiredPresenterOperations> implements LostObjectDetailsInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(LostObjectDetailsModel.class);

    @Override
    public void foundLostObjectByTaxiDriver(String idLostObject, Boolean thinkIsFound) {
        LostObjectsFoundTask task = new LostObjectsFoundTask();
        LostObjectsFoundTaskRequest requestParameter = new LostObjectsFoundTaskRequest();
        requestParameter.setIdLostObject(idLostObject);
        // The driver is identified by the DNI stored in preferences when the call is made; the
        // caller passes only the object id and the found flag.
        requestParameter.setDniTaxiDriver(Preference.getUserLoggedDni());
        requestParameter.setIsFound(thinkIsFound);
        TaskObservable.create(task).subscribe(requestParameter, new Task.OnCompleteListener<LostObjectsFoundTaskResponse>() {
            @Override
            public void onComplete(LostObjectsFoundTaskResponse response) {
                if (response.isSuccessful()) {
                    // The presenter receives the lost object returned in the response rather than
                    // the id it sent, so any state set remotely is what gets shown.
                    getPresenter().onFoundLostObject(response.getLostObject());
                } else {
                    getPresenter().onErrorFoundLostObject(response.getStatus(), response.getErrorCode());
                }

            }

            @Override
            public void onError(Throwable error) {
                LOG.error(error.getMessage(), error);
                getPresenter().onErrorFoundLostObject(null, null);
            }
        });
    }

    @Override
    public void recoverLostObjectByTraveler(String idLostObject, Boolean isOwnerObject, Boolean thinkIsFound) {
        LostObjectsRecoveredTask task = new LostObjectsRecoveredTask();
        LostObjectsRecoveredTaskRequest requestParameter = new LostObjectsRecoveredTaskRequest();
        requestParameter.setIdLostObject(idLostObject);
        // isOwnerObject maps to the owned-by-traveler flag and thinkIsFound to the recovered flag;
        // both boxed Booleans are passed through unchanged, null included.
        requestParameter.setIsOwnedByTraveler(isOwnerObject);
        requestParameter.setIsRecovered(thinkIsFound);
        TaskObservable.create(task).subscribe(requestParameter, new Task.OnCompleteListener<LostObjectsRecoveredTaskResponse>() {
            @Override
            public void onComplete(LostObjectsRecoveredTaskResponse response) {
                if (response.isSuccessful()) {
                    getPresenter().onRecoverLostObject(response.getLostObject());
                } else {
                    getPresenter().onErrorRecoverLostObject(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable error) {
                LOG.error(error.getMessage(), error);
                getPresenter().onErrorRecoverLostObject(null, null);
            }
        });
    }
}
