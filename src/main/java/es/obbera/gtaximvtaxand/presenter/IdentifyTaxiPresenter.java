/*
 * Presenter for identifying a taxi by its number. getTaxiIdentification shows progress and asks
 * the model, which answers either with an identification URL and a list of IdentifyItem or with an
 * error title and message. Both answers hide progress. Success goes to the view, and failure goes
 * to a dialog.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.IdentifyTaxiModel;
import es.obbera.gtaximvtaxand.model.bean.IdentifyItem;
import es.obbera.gtaximvtaxand.mvp.IdentifyTaxiInterface;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manage the {@link IdentifyTaxiModel} and call to {@link IdentifyTaxiInterface.RequiredViewOperations} methods.
 *
 */
public class IdentifyTaxiPresenter extends AbstractPresenter<IdentifyTaxiInterface.RequiredPresenterOperations, IdentifyTaxiInterface.ProvidedModelOperations, IdentifyTaxiInterface.RequiredViewOperations, IdentifyTaxiModel>
        implements IdentifyTaxiInterface.RequiredPresenterOperations, IdentifyTaxiInterface.ProvidedPresenterOperations {

    /**
     * Log.
     */
    private static final Logger LOG = LoggerFactory.getLogger(IdentifyTaxiPresenter.class);

    @Override
    public void onCreate(IdentifyTaxiInterface.RequiredViewOperations view) {
        // Hands the base class the identification model class, this presenter and the view.
        super.onCreate(IdentifyTaxiModel.class, this, view);
    }

    @Override
    public void getTaxiIdentification(int numberTaxi) {
        // Show progress
        showProgress();

        // numberTaxi is passed as given; no range or validity check is made here.
        getModel().getTaxiIdentification(numberTaxi);
    }

    @Override
    public void onGetTaxiIdentification(String urlIdentification, List<IdentifyItem> listIdentity) {
        // Hide progress
        hideProgress();

        // Get view and notify
        if (getView() != null) {
            // The URL and the item list are forwarded untouched, and only if a view is still
            // attached.
            getView().onGetTaxiIdentification(urlIdentification, listIdentity);
        }
    }

    /**
     * Failure only hides progress and shows a dialog; the view is not called.
     */
    @Override
    public void onErrorGetTaxiIdentification(String title, String message) {
        // Hide progress
        hideProgress();

        // Show generic error
        showErrorAlertDialog(title, message);
    }
}
