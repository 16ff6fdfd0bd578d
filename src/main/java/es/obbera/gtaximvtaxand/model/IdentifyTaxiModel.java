/*
 * Requests taxi identification data for a given mode by running a background task and reports the
 * outcome to the presenter. A successful response delivers an image and a list of items. An
 * unsuccessful one forwards its status and error code. A thrown error is logged and reported with
 * both values null.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.IdentifyTaxiInterface;
import es.obbera.gtaximvtaxand.task.GetIdentifyTaxiTask;
import es.obbera.gtaximvtaxand.task.request.GetIdentifyTaxiTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetIdentifyTaxiTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IdentifyTaxiModel extends AbstractModel<IdentifyTaxiInterface.RequiredPresenterOperations> implements IdentifyTaxiInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(IdentifyTaxiModel.class);

    @Override
    public void getTaxiIdentification(int mode) {
        GetIdentifyTaxiTask task = new GetIdentifyTaxiTask();
        GetIdentifyTaxiTaskRequest requestParameter = new GetIdentifyTaxiTaskRequest();
        // The mode is the only input, and it is copied into the request unchanged.
        requestParameter.setMode(mode);
        TaskObservable.create(task).subscribe(requestParameter, new Task.OnCompleteListener<GetIdentifyTaxiTaskResponse>() {
            @Override
            public void onComplete(GetIdentifyTaxiTaskResponse response) {
                if (response.isSuccessful()) {
                    getPresenter().onGetTaxiIdentification(response.getImage(), response.getItems());
                } else {
                    getPresenter().onErrorGetTaxiIdentification(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable error) {
                LOG.error(error.getMessage(), error);
                // A null status and a null code mark a failure that produced no response, unlike
                // the server-side rejection handled in onComplete.
                getPresenter().onErrorGetTaxiIdentification(null, null);
            }
        });
    }
}
