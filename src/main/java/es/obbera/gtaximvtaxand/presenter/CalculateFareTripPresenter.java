/*
 * Loads fare data for the fare-calculation screen. getFareTrip shows progress and asks the model.
 * onGetFareTrip hides progress and gives the view the fare list and the zones together.
 * onErrorGetFareTrip hides progress and opens the shared error dialog.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.CalculateFareTripModel;
import es.obbera.gtaximvtaxand.model.bean.FareTrip;
import es.obbera.gtaximvtaxand.model.bean.FareTripZones;
import es.obbera.gtaximvtaxand.mvp.CalculateFareTripInterface;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalculateFareTripPresenter extends AbstractPresenter<CalculateFareTripInterface.RequiredPresenterOperations, CalculateFareTripInterface.ProvidedModelOperations, CalculateFareTripInterface.RequiredViewOperations, CalculateFareTripModel> implements CalculateFareTripInterface.RequiredPresenterOperations, CalculateFareTripInterface.ProvidedPresenterOperations {

    private final static Logger LOG = LoggerFactory.getLogger(CalculateFareTripPresenter.class);

    public void onCreate(CalculateFareTripInterface.RequiredViewOperations operations) {
        super.onCreate(CalculateFareTripModel.class, this, operations);
    }

    public void getFareTrip() {
        showProgress();

        getModel().getFareTrip();
    }

    public void onGetFareTrip(List<FareTrip> fareTripList, FareTripZones fareTripZones) {
        hideProgress();
        if (getView() != null) {
            // Skipped when the view has gone, though progress has already been hidden.
            getView().onGetFareTrip(fareTripList, fareTripZones);
        }
    }

    @Override
    public void onErrorGetFareTrip(String status, String error) {
        hideProgress();
        // status becomes the dialog text and error is the code compared with "401".
        showErrorAlertDialog(status, error);
    }
}
