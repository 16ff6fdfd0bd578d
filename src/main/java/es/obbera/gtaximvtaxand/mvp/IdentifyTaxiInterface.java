/*
 * Declares the contract for identifying a taxi from an int id, with the same getTaxiIdentification
 * request on presenter and model. The result is the vehicle plate string together with a list of
 * IdentifyItem entries. The model can instead report an error code and message, which has no view
 * counterpart.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.IdentifyItem;

import java.util.List;

public interface IdentifyTaxiInterface {

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        void getTaxiIdentification(int taxiId);
    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void getTaxiIdentification(int taxiId);
    }

    interface RequiredViewOperations extends ViewOperations {

        void onGetTaxiIdentification(String vehiclePlate, List<IdentifyItem> identifyItems);
    }

    interface RequiredPresenterOperations {

        void onGetTaxiIdentification(String vehiclePlate, List<IdentifyItem> identifyItems);

        void onErrorGetTaxiIdentification(String errorCode, String errorMessage);
    }
}
