/*
 * Presenter for the main menu. It logs the user out, forwards the initial survey requests to the
 * model, and keeps the last fixed price search result in memory. The result list is stored by
 * keepSearchFixedPriceResult and returned by getFixedPriceTripList until it is replaced. No
 * progress indicator is used here.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.MainModel;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.model.bean.Survey;
import es.obbera.gtaximvtaxand.mvp.MainInterface;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Define Methods to perform operations (CRUD) for the principal menu.
 *
 */
public class MainPresenter extends AbstractPresenter<MainInterface.RequiredPresenterOperations, MainInterface.ProvidedModelOperations, MainInterface.RequiredViewOperations, MainModel>
        implements MainInterface.RequiredPresenterOperations, MainInterface.ProvidedPresenterOperations {


    /**
     * Log.
     */
    private static final Logger LOG = LoggerFactory.getLogger(MainPresenter.class);


    /**
     * Last fixed price search result. It is null until keepSearchFixedPriceResult is called, and
     * the list reference itself is stored.
     */
    private List<FixedPriceTrip> fixedPriceTripList;

    @Override
    public void onCreate(MainInterface.RequiredViewOperations view) {
        // Hands the base class the main model class, this presenter as the callback target, and
        // the view.
        super.onCreate(MainModel.class, this, view);
    }

    @Override
    public void logout() {
        // Change auth status
        getModel().setUserLogged(false);

        // Navigate to home
        if (getView() != null) {
            // The logged-in flag is cleared even when no view is attached to navigate.
            getView().navigateToHome();
        }
    }

    @Override
    public void showInitialSurvey() {

        // The survey, if any, comes back through onShowInitialSurvey or onErrorShowInitialSurvey.
        getModel().showInitialSurvey();
    }

    @Override
    public void discardInitialSurvey() {

        getModel().discardInitialSurvey();
    }

    @Override
    public void keepSearchFixedPriceResult(List<FixedPriceTrip> fixedPriceTripList) {
        // Replaces any earlier result; passing null clears it.
        this.fixedPriceTripList = fixedPriceTripList;
    }

    @Override
    public List<FixedPriceTrip> getFixedPriceTripList() {
        return fixedPriceTripList;
    }

    @Override
    public void onShowInitialSurvey(Survey survey) {
        if (getView() != null) {
            // The survey is shown only while a view is attached.
            getView().showInitialSurveyDialog(survey);

        }
    }

    /**
     * Survey load errors are ignored: no dialog is shown and the view is not told.
     */
    @Override
    public void onErrorShowInitialSurvey(String title, String message) {
        // Do nothing.
    }
}
