package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.model.MyAdvicesModel;
import es.obbera.gtaximvtaxand.model.bean.MyAdvice;
import es.obbera.gtaximvtaxand.mvp.MyAdvicesInterface;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manage the {@link MyAdvicesModel} and call to {@link MyAdvicesInterface.RequiredViewOperations} methods.
 *
 */
public class MyAdvicesPresenter extends AbstractPresenter<MyAdvicesInterface.RequiredPresenterOperations, MyAdvicesInterface.ProvidedModelOperations, MyAdvicesInterface.RequiredViewOperations, MyAdvicesModel>
        implements MyAdvicesInterface.RequiredPresenterOperations, MyAdvicesInterface.ProvidedPresenterOperations {

    /**
     * Log.
     */
    private static final Logger LOG = LoggerFactory.getLogger(MyAdvicesPresenter.class);

    @Override
    public void onCreate(MyAdvicesInterface.RequiredViewOperations view) {
        super.onCreate(MyAdvicesModel.class, this, view);
    }

    /**
     * Load advice for my account related with the user logged.
     */
    @Override
    public void loadMyAdvices() {
        // Show progress
        showProgress();
        // Only loading shows progress. Status updates run without it.
        getModel().loadMyAdvices();
    }

    /**
     * Update status of advice in account related with the user logged.
     */
    @Override
    public void updateAdviceStatus(MyAdvice myAdvice) {
        getModel().updateAdviceStatus(myAdvice);
    }

    /**
     * Get response of service and do action in the status required to give
     * response to view operation required.
     *
     * @param myAdviceList               response to get data
     * @param hasErrorOnLoadingAllAdvice it's indicate if exits error on
     *                                   load of all advice
     * @param hasErrorOnLoadingAnyAdvice it's indicate if exits error on
     *                                   load any advice in the response of service
     */
    @Override
    public void onLoadMyAdvices(List<MyAdvice> myAdviceList, boolean hasErrorOnLoadingAllAdvice,
                                boolean hasErrorOnLoadingAnyAdvice) {
        // The list is always handed to the view before any error dialog. A total load failure
        // shows only the loading error and returns, so the processing error is never shown on top
        // of it. No dialog is shown at all when the view is detached.
        hideProgress();
        if (getView() != null) {
            getView().onLoadMyAdvices(myAdviceList);
            if (hasErrorOnLoadingAllAdvice) {
                showErrorAlertDialog(R.string.error_fragment_my_advices_error_loading);
                return;
            }
            if (hasErrorOnLoadingAnyAdvice) {
                showErrorAlertDialog(R.string.error_fragment_my_advices_error_processing_response);
            }
        }
    }

    /**
     * Get response of service and do action in the status required to give
     * response to view operation required.
     *
     * @param title title of error
     *
     * @param message the error message
     */
    @Override
    public void onErrorLoadMyAdvices(String title, String message) {
        // The dialog is shown whether or not a view is attached; only the view notification is
        // skipped.
        hideProgress();
        // Show generic error
        showErrorAlertDialog(title, message);
        if (getView() != null) {
            getView().onErrorLoadMyAdvices(title);
        }
    }

    /**
     * Get response of service and do action in the status required to give
     * response to view operation required.
     *
     * @param myAdvice advice with new stat updated
     */
    @Override
    public void onUpdateAdviceStatus(MyAdvice myAdvice) {
        // A status update shows no progress, so there is none to hide here.
        if (getView() != null) {
            getView().onUpdateAdviceStatus(myAdvice);
        }
    }

    /**
     * Get response of service and do action in the status required to give
     * response to view operation required.
     *
     * @param title   the title error message
     * @param message the error message
     */
    @Override
    public void onErrorUpdateAdviceStatus(String title, String message) {
        showErrorAlertDialog(title, message);
    }
}
