/*
 * Fetches the list of suggestions and claims with one background task and passes either the list
 * or the error details to the presenter.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.SuggestionAndClaimInterface;
import es.obbera.gtaximvtaxand.task.GetSuggestionAndClaimTask;
import es.obbera.gtaximvtaxand.task.request.GetSuggestionAndClaimTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetSuggestionAndClaimTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuggestionAndClaimModel extends AbstractModel<SuggestionAndClaimInterface.RequiredPresenterOperations>
        implements SuggestionAndClaimInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(SuggestionAndClaimModel.class);

    @Override
    public void getSuggestionAndClaim() {
        GetSuggestionAndClaimTask task = new GetSuggestionAndClaimTask();
        // The request is sent without any fields set.
        GetSuggestionAndClaimTaskRequest request = new GetSuggestionAndClaimTaskRequest();

        TaskObservable.create(task).subscribe(request, new Task.OnCompleteListener<GetSuggestionAndClaimTaskResponse>() {
            @Override
            public void onComplete(GetSuggestionAndClaimTaskResponse response) {
                if (response.isSuccessful()) {
                    // Success hands the whole list from the response to the presenter.
                    getPresenter().onGetSuggestionAndClaim(response.getSuggestionAndClaims());
                } else {
                    // An unsuccessful response passes its status and error code on.
                    getPresenter().onErrorGetSuggestionAndClaim(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                LOG.error(throwable.getMessage(), throwable);
                // After an exception is logged, the presenter gets null status and code, because
                // the throwable carries neither.
                getPresenter().onErrorGetSuggestionAndClaim(null, null);
            }
        });
    }
}
