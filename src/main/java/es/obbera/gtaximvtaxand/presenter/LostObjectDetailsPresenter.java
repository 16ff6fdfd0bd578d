/*
 * Presenter for the details of one lost object. It offers two actions by id: the taxi driver
 * confirms that the object was found, or the traveler asks to recover it. Each action shows
 * progress and goes to the model. The model replies with the updated LostObject, which goes to the
 * view if one is attached, or with an error that is shown as a dialog. Both kinds of reply hide
 * progress.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.LostObjectDetailsModel;
import es.obbera.gtaximvtaxand.model.bean.LostObject;
import es.obbera.gtaximvtaxand.mvp.LostObjectDetailsInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manage the {@link LostObjectDetailsModel} and call to {@link LostObjectDetailsInterface.RequiredViewOperations} methods.
 *
 */
public class LostObjectDetailsPresenter extends AbstractPresenter<LostObjectDetailsInterface.RequiredPresenterOperations, LostObjectDetailsInterface.ProvidedModelOperations, LostObjectDetailsInterface.RequiredViewOperations, LostObjectDetailsModel>
        implements LostObjectDetailsInterface.RequiredPresenterOperations, LostObjectDetailsInterface.ProvidedPresenterOperations {

    /**
     * Log.
     */
    private static final Logger LOG = LoggerFactory.getLogger(LostObjectDetailsPresenter.class);

    @Override
    public void onCreate(LostObjectDetailsInterface.RequiredViewOperations view) {
        // Hands the base class the details model class, this presenter and the view.
        super.onCreate(LostObjectDetailsModel.class, this, view);
    }

    @Override
    public void foundLostObjectByTaxiDriver(String lostObjectId, Boolean isConfirmed) {
        // Show progress
        showProgress();

        // isConfirmed is a boxed Boolean passed on as it is, so a null value is not rejected here.
        getModel().foundLostObjectByTaxiDriver(lostObjectId, isConfirmed);
    }

    @Override
    public void onFoundLostObject(LostObject lostObject) {
        // Hide progress
        hideProgress();

        // Get view and notify
        if (getView() != null) {
            // The view gets the LostObject that the model returns after the found action.
            getView().onFoundLostObject(lostObject);
        }
    }

    @Override
    public void onErrorFoundLostObject(String title, String message) {
        // Hide progress
        hideProgress();

        // Show generic error
        showErrorAlertDialog(title, message);
    }

    @Override
    public void recoverLostObjectByTraveler(String lostObjectId, Boolean isForShipping, Boolean mustDeliverAtOnce) {
        // Show progress
        showProgress();

        // Both flags are boxed and forwarded unchanged; nothing here checks how shipping and
        // immediate delivery combine.
        getModel().recoverLostObjectByTraveler(lostObjectId, isForShipping, mustDeliverAtOnce);
    }

    @Override
    public void onRecoverLostObject(LostObject lostObject) {
        // Hide progress
        hideProgress();

        // Get view and notify
        if (getView() != null) {
            // The view gets the LostObject that the model returns after the recovery.
            getView().onRecoverLostObject(lostObject);
        }
    }

    /**
     * Errors from either action only produce a dialog; the view is not called.
     */
    @Override
    public void onErrorRecoverLostObject(String title, String message) {
        // Hide progress
        hideProgress();

        // Show generic error
        showErrorAlertDialog(title, message);
    }
}
