/*
 * Requests a fixed price for a trip, optionally tied to a taxi license. Both request overloads
 * show progress and make the same model call; the one-argument form passes a null license. Every
 * callback hides progress. It then forwards either the priced trip or the need to choose a license
 * to the view, or shows an error dialog, using a fixed string resource when there are no licenses.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.model.CalculateFixedPriceTripModel;
import es.obbera.gtaximvtaxand.model.bean.CabbieTaxiInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.model.bean.LicenseDTO;
import es.obbera.gtaximvtaxand.mvp.CalculateFixedPriceTripInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalculateFixedPriceTripPresenter extends AbstractPresenter<CalculateFixedPriceTripInterface.RequiredPresenterOperations, CalculateFixedPriceTripInterface.ProvidedModelOperations, CalculateFixedPriceTripInterface.RequiredViewOperations, CalculateFixedPriceTripModel> implements CalculateFixedPriceTripInterface.RequiredPresenterOperations, CalculateFixedPriceTripInterface.ProvidedPresenterOperations {

    private final static Logger LOG = LoggerFactory.getLogger(CalculateFixedPriceTripPresenter.class);

    public void onCreate(CalculateFixedPriceTripInterface.RequiredViewOperations operations) {
        super.onCreate(CalculateFixedPriceTripModel.class, this, operations);
    }

    public void requestFixedPrice(FixedPriceTrip fixedPriceTrip) {
        showProgress();

        getModel().requestFixedPrice(fixedPriceTrip, null);
    }

    /**
     * Called with a chosen license; a null license makes it identical to the one-argument
     * overload.
     */
    @Override
    public void requestFixedPrice(FixedPriceTrip fixedPriceTrip, LicenseDTO license) {
        showProgress();

        getModel().requestFixedPrice(fixedPriceTrip, license);
    }

    @Override
    public void onFixedPriceRequested(FixedPriceTrip fixedPriceTrip, CabbieTaxiInfo cabbieTaxiInfo) {
        hideProgress();
        getView().onFixedPriceRequested(fixedPriceTrip, cabbieTaxiInfo);
    }

    @Override
    public void onFixedPriceError(String status, String detail) {
        hideProgress();
        // status is shown as the message, and detail is the code the shared dialog compares with
        // "401".
        showErrorAlertDialog(status, detail);
    }

    @Override
    public void onNoLicenses() {
        hideProgress();
        showErrorAlertDialog(R.string.no_licenses_error);
    }

    @Override
    public void onNeedChooseLicense() {
        hideProgress();
        getView().onNeedChooseLicense();
    }
}
