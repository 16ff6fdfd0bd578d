/*
 * Presenter for adding a lost object. It reads, saves and removes a draft LostObject in the
 * session through the model, and it sends the finished object. Every request shows progress, and
 * every callback declared here hides it. Successes go to the view when one is attached, and
 * failures go to a dialog. Only a failed send also informs the view.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.LostObjectAddModel;
import es.obbera.gtaximvtaxand.model.bean.LostObject;
import es.obbera.gtaximvtaxand.mvp.LostObjectAddInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manage the {@link LostObjectAddModel} and call to {@link LostObjectAddInterface.RequiredViewOperations} methods.
 *
 */
public class LostObjectAddPresenter extends AbstractPresenter<LostObjectAddInterface.RequiredPresenterOperations, LostObjectAddInterface.ProvidedModelOperations, LostObjectAddInterface.RequiredViewOperations, LostObjectAddModel>
        implements LostObjectAddInterface.RequiredPresenterOperations, LostObjectAddInterface.ProvidedPresenterOperations {

    /**
     * Log.
     */
    private static final Logger LOG = LoggerFactory.getLogger(LostObjectAddPresenter.class);

    @Override
    public void onCreate(LostObjectAddInterface.RequiredViewOperations view) {
        // Hands the base class the add model class, this presenter as the callback target, and the
        // view.
        super.onCreate(LostObjectAddModel.class, this, view);
    }

    @Override
    public void getLostObjectFromSession() {
        // Show progress
        showProgress();

        // The answer arrives through onGetLostObjectFromSession or
        // onErrorGetLostObjectFromSession.
        getModel().getLostObjectFromSession();
    }

    @Override
    public void removeLostObjectFromSession() {
        // Show progress
        showProgress();

        getModel().removeLostObjectFromSession();
    }

    @Override
    public void saveLostObjectIntoSession(LostObject lostObject, boolean sendPhoto, boolean setTakePhoto) {
        // Show progress
        showProgress();

        // The two photo flags are not used here; they go to the model, and the save callback
        // carries flags with the same names back to the view.
        getModel().saveLostObjectIntoSession(lostObject, sendPhoto, setTakePhoto);
    }

    @Override
    public void sendNewLosObject(LostObject lostObject) {
        // Show progress
        showProgress();

        // The model answers with onSendNewLostObject or onErrorSendNewLostObject.
        getModel().sendNewLosObject(lostObject);
    }

    @Override
    public void onGetLostObjectFromSession(LostObject lostObject) {
        // Hide progress
        hideProgress();

        // Get view and notify
        if (getView() !=null ) {
            // Skipped when no view is attached; progress is hidden either way.
            getView().onGetLostObjectFromSession(lostObject);
        }
    }

    @Override
    public void onErrorGetLostObjectFromSession(String title, String message) {
        // Hide progress
        hideProgress();

        // Show generic error
        showErrorAlertDialog(title, message);
    }

    @Override
    public void onSaveLostObjectIntoSession(boolean sendPhoto, boolean setTakePhoto) {
        // Hide progress
        hideProgress();

        // Get view and notify
        if (getView() !=null ) {
           // The photo flags are passed through unchanged.
           getView().onSaveLostObjectIntoSession(sendPhoto, setTakePhoto);
        }
    }

    @Override
    public void onErrorSaveLostObjectIntoSession(String title, String message) {
        // Hide progress
        hideProgress();

        // Show generic error
        showErrorAlertDialog(title, message);
    }

    @Override
    public void onSendNewLostObject(LostObject lostObject) {
        // Hide progress
        hideProgress();

        // Get view and notify
        if (getView() !=null ) {
            // The view receives the object from the model's answer rather than the one given to
            // the send request.
            getView().onSendNewLostObject(lostObject);
        }
    }

    @Override
    public void onErrorSendNewLostObject(String title, String message) {
        // Hide progress
        hideProgress();

        // Show generic error
        showErrorAlertDialog(title, message);
        // Get view and notify
        if (getView() !=null ) {
            // Unlike the other error paths here, a failed send also notifies the view, with the
            // title only, after the dialog has been shown.
            getView().onErrorSendNewLostObject(title);
        }
    }
}
