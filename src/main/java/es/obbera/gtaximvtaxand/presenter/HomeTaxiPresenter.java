/*
 * Presenter for the taxi home screen. It asks the model for the user's data with progress shown,
 * then passes the name and large photo to the view or shows an error dialog.
 */
package es.obbera.gtaximvtaxand.presenter;

import android.graphics.Bitmap;

import es.obbera.gtaximvtaxand.model.HomeTaxiModel;
import es.obbera.gtaximvtaxand.mvp.HomeTaxiInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manage the {@link HomeTaxiModel} and call to {@link HomeTaxiInterface.RequiredViewOperations} methods.
 *
 */
public class HomeTaxiPresenter extends AbstractPresenter<HomeTaxiInterface.RequiredPresenterOperations, HomeTaxiInterface.ProvidedModelOperations, HomeTaxiInterface.RequiredViewOperations, HomeTaxiModel>
        implements HomeTaxiInterface.RequiredPresenterOperations, HomeTaxiInterface.ProvidedPresenterOperations {

    /**
     * Log.
     */
    private static final Logger LOG = LoggerFactory.getLogger(HomePresenter.class);

    @Override
    public void onCreate(HomeTaxiInterface.RequiredViewOperations view) {
        // Hands the base class the taxi home model class, this presenter as the callback target,
        // and the view.
        super.onCreate(HomeTaxiModel.class, this, view);
    }

    @Override
    public void getUser() {
        // Show progress
        showProgress();

        // The answer arrives through onGetUserMetadata or onErrorGetUserMetadata, each of which
        // hides the progress shown above.
        getModel().getUser();
    }

    @Override
    public void onGetUserMetadata(String name, Bitmap largePhoto) {
        // Hide progress
        hideProgress();

        // Get view and notify
        if (getView() != null) {
            // Skipped when no view is attached, but progress has already been hidden.
            getView().onGetUserMetadata(name, largePhoto);
        }
    }

    /**
     * Errors go only to a dialog; the view gets no separate error call.
     */
    @Override
    public void onErrorGetUserMetadata(String title, String message) {
        // Hide progress
        hideProgress();

        // Show generic error
        showErrorAlertDialog(title, message);
    }
}
