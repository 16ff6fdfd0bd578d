/*
 * Loads the list of frequently asked questions through a task and reports either the list or the
 * failure to the presenter.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.FrequentlyQuestionInterface;
import es.obbera.gtaximvtaxand.task.LoadFrequentlyQuestionsTask;
import es.obbera.gtaximvtaxand.task.request.LoadFrequentlyQuestionsTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadFrequentlyQuestionsTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is responsible for performing all the business logic for the FrequentlyQuestionList screen.
 *
 */
public class FrequentlyQuestionModel extends AbstractModel<FrequentlyQuestionInterface.RequiredPresenterOperations>
        implements FrequentlyQuestionInterface.ProvidedModelOperations {

    // ---------------------------------------------------------------------------------------------
    // Properties
    // ---------------------------------------------------------------------------------------------

    private static final Logger LOG = LoggerFactory.getLogger(FrequentlyQuestionModel.class);


    // ---------------------------------------------------------------------------------------------
    // Public interface
    // ---------------------------------------------------------------------------------------------

    @Override
    public void loadFrequentlyQuestions() {
        // A new task and observable are created per call, and the request carries no parameters.
        LoadFrequentlyQuestionsTask task = new LoadFrequentlyQuestionsTask();

        LoadFrequentlyQuestionsTaskRequest request = new LoadFrequentlyQuestionsTaskRequest();

        TaskObservable<LoadFrequentlyQuestionsTaskRequest, LoadFrequentlyQuestionsTaskResponse> loadFrequentlyQuestionsObservable;
        loadFrequentlyQuestionsObservable = TaskObservable.create(task);
        // Results arrive only through this listener; the method returns nothing.
        loadFrequentlyQuestionsObservable.subscribe(request, new Task.OnCompleteListener<LoadFrequentlyQuestionsTaskResponse>() {
            @Override
            public void onComplete(LoadFrequentlyQuestionsTaskResponse value) {
                // A completed task may still report failure, so isSuccessful chooses between
                // handing over the list and forwarding the response's status and error code.
                if (value.isSuccessful()) {
                    getPresenter().onLoadFrequentlyQuestions(value.getFaqList());
                } else {
                    getPresenter().onErrorLoadFrequentlyQuestions(value.getStatus(), value.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A thrown error has no status or error code, so it is logged and the presenter
                // receives two nulls, which distinguishes it from a reported failure.
                LOG.error(throwable.getMessage(), throwable);
                getPresenter().onErrorLoadFrequentlyQuestions(null, null);
            }
        });
    }
}
