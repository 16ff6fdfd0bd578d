/*
 * Presenter for the list of lost objects and for the data needed to create one. Each request shows
 * progress, and the model answers with a success or error callback that hides it. Loading the list
 * can partly fail: the model may deliver a list together with hasError, in which case the view
 * still gets the list and an info dialog follows. A full failure shows an error dialog and tells
 * the view, while a failure to load the creation data only shows the dialog.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.model.LostObjectModel;
import es.obbera.gtaximvtaxand.model.bean.LostObject;
import es.obbera.gtaximvtaxand.model.bean.LostObjectType;
import es.obbera.gtaximvtaxand.mvp.LostObjectInterface;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manage the {@link LostObjectModel} and call to {@link LostObjectInterface.RequiredViewOperations} methods.
 *
 */
public class LostObjectPresenter extends AbstractPresenter<LostObjectInterface.RequiredPresenterOperations, LostObjectInterface.ProvidedModelOperations, LostObjectInterface.RequiredViewOperations, LostObjectModel>
        implements LostObjectInterface.RequiredPresenterOperations, LostObjectInterface.ProvidedPresenterOperations {

    /**
     * Log.
     */
    private static final Logger LOG = LoggerFactory.getLogger(LostObjectPresenter.class);

    @Override
    public void onCreate(LostObjectInterface.RequiredViewOperations view) {
        // Hands the base class the lost object model class, this presenter and the view.
        super.onCreate(LostObjectModel.class, this, view);
    }

    @Override
    public void getLostObjects() {
        // Show progress
        showProgress();

        getModel().getLostObjects();
    }

    @Override
    public void onGetLostObjects(List<LostObject> lostObjectList, boolean hasError) {
        // Hide progress
        hideProgress();

        // Get view and notify
        if (getView() != null) {
            // The list is handed over even when hasError is true, so whatever did load is still
            // shown.
            getView().onGetLostObjects(lostObjectList);
        }
        if (hasError) {
            // A partial failure gets an info dialog rather than an error dialog, and the dialog is
            // shown even when no view is attached.
            showInfoAlertDialog(R.string.text_fragment_lost_object_error_loading);
        }
    }

    @Override
    public void onErrorGetLostObjects(String title, String message) {
        // Hide progress
        hideProgress();

        // Show generic error
        showErrorAlertDialog(title, message);

        // Get view and notify
        if (getView() != null) {
            // The view gets only the title, after the dialog.
            getView().onErrorGetLostObjects(title);
        }
    }

    @Override
    public void getDataToCreateLostObject() {
        // Show progress
        showProgress();

        // The answer arrives through onGetDataToCreateLostObject or
        // onErrorGetDataToCreateLostObject.
        getModel().getDataToCreateLostObject();
    }

    @Override
    public void onGetDataToCreateLostObject(ArrayList<LostObjectType> lostObjectTypes,
                                            ArrayList<Long> numberOfDaysLostAlert) {
        // Hide progress
        hideProgress();
        // Get view and notify
        if (getView() != null) {
            // The object types and the day counts for lost alerts are forwarded as the model
            // provides them.
            getView().onGetDataToCreateLostObject(lostObjectTypes, numberOfDaysLostAlert);
        }
    }

    /**
     * Only a dialog is shown; the view is not told that the creation data failed to load.
     */
    @Override
    public void onErrorGetDataToCreateLostObject(String title, String message) {
        // Hide progress
        hideProgress();

        // Show generic error
        showErrorAlertDialog(title, message);
    }
}
