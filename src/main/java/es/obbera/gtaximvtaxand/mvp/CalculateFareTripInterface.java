/*
 * Declares the contract for fetching fare trips: getFareTrip takes no arguments on either the
 * presenter or the model side, and success delivers a list of FareTrip together with one
 * FareTripZones object. The model's callback set adds onErrorGetFareTrip with a code and message,
 * while the view's interface has only the success callback.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.FareTrip;
import es.obbera.gtaximvtaxand.model.bean.FareTripZones;

import java.util.List;

public interface CalculateFareTripInterface {

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        void getFareTrip();
    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void getFareTrip();
    }

    interface RequiredViewOperations extends ViewOperations {

        void onGetFareTrip(List<FareTrip> fareTrips, FareTripZones zones);
    }

    interface RequiredPresenterOperations {

        void onGetFareTrip(List<FareTrip> fareTrips, FareTripZones zones);

        void onErrorGetFareTrip(String errorCode, String errorMessage);
    }
}
