/*
 * Presenter for the FAQ screen. loadFrequentlyQuestions asks the model for the sections, and the
 * model answers through onLoadFrequentlyQuestions with a list of FaqSection or through
 * onErrorLoadFrequentlyQuestions. No progress indicator is shown or hidden for this load.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.FrequentlyQuestionModel;
import es.obbera.gtaximvtaxand.model.bean.FaqSection;
import es.obbera.gtaximvtaxand.mvp.FrequentlyQuestionInterface;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manage the {@link FrequentlyQuestionModel} and call to {@link FrequentlyQuestionInterface.RequiredViewOperations} methods.
 *
 */
public class FrequentlyQuestionPresenter extends AbstractPresenter<FrequentlyQuestionInterface.RequiredPresenterOperations, FrequentlyQuestionInterface.ProvidedModelOperations, FrequentlyQuestionInterface.RequiredViewOperations, FrequentlyQuestionModel>
        implements FrequentlyQuestionInterface.RequiredPresenterOperations, FrequentlyQuestionInterface.ProvidedPresenterOperations {

    /**
     * Log.
     */
    private static final Logger LOG = LoggerFactory.getLogger(FrequentlyQuestionPresenter.class);

    @Override
    public void onCreate(FrequentlyQuestionInterface.RequiredViewOperations view) {
        // Binds the FAQ model, this presenter as the callback target, and the view in the base
        // class.
        super.onCreate(FrequentlyQuestionModel.class, this, view);
    }

    @Override
    public void loadFrequentlyQuestions() {
        // The result comes back through one of the on* callbacks below rather than as a return
        // value.
        getModel().loadFrequentlyQuestions();
    }

    @Override
    public void onLoadFrequentlyQuestions(List<FaqSection> listSection) {
        // Get view and notify
        if (getView() != null) {
            // The sections are dropped when no view is attached at the time the model answers.
            getView().onLoadFrequentlyQuestions(listSection);
        }
    }

    /**
     * Only a dialog is shown; the view itself is not told that the load failed.
     */
    @Override
    public void onErrorLoadFrequentlyQuestions(String title, String message) {
        // Show generic error
        showErrorAlertDialog(title, message);
    }
}
