/*
 * Declares the contract for requesting a fixed price for a trip, optionally for a chosen license.
 * The presenter offers an overload without a license, but the model accepts only the two-argument
 * form. Besides success with a CabbieTaxiInfo, the model can signal that a license must be chosen,
 * that none exist, or a coded error, while the view is told only of success and of the need to
 * choose.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.CabbieTaxiInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.model.bean.LicenseDTO;

public interface CalculateFixedPriceTripInterface {

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        void requestFixedPrice(FixedPriceTrip trip, LicenseDTO selectedLicense);

        void requestFixedPrice(FixedPriceTrip trip);
    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void requestFixedPrice(FixedPriceTrip trip, LicenseDTO selectedLicense);
    }

    interface RequiredViewOperations extends ViewOperations {

        void onFixedPriceRequested(FixedPriceTrip info, CabbieTaxiInfo cabbieInfo);

        void onNeedChooseLicense();

    }

    interface RequiredPresenterOperations {

        void onFixedPriceRequested(FixedPriceTrip info, CabbieTaxiInfo cabbieInfo);

        void onFixedPriceError(String errorCode, String errorMessage);

        void onNeedChooseLicense();

        void onNoLicenses();
    }
}
