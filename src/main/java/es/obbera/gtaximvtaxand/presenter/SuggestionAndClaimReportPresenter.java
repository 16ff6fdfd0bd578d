/*
 * Drives the suggestion and claim report steps. The view can save text details (description,
 * email, privacy flag) or a location through the two saveSuggestionAndClaim overloads, and can
 * send a summary. Each of these shows progress and delegates to the model. The model's success and
 * error callbacks hide progress and then either move the view on with navigateNextFragment or
 * report the failure. getSuggestionAndClaim fetches the current report, whose result reaches the
 * view through setSuggestionAndClaim.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.SuggestionAndClaimReportModel;
import es.obbera.gtaximvtaxand.model.bean.SuggestionAndClaim;
import es.obbera.gtaximvtaxand.mvp.SuggestionAndClaimReportInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The presenter handle the report suggesition and claim activity in MVP pattern.
 */
public class SuggestionAndClaimReportPresenter extends AbstractPresenter<SuggestionAndClaimReportInterface.RequiredPresenterOperations, SuggestionAndClaimReportInterface.ProvidedModelOperations,SuggestionAndClaimReportInterface.RequiredViewOperations,SuggestionAndClaimReportModel>
        implements SuggestionAndClaimReportInterface.RequiredPresenterOperations,SuggestionAndClaimReportInterface.ProvidedPresenterOperations{

    private static final Logger LOG = LoggerFactory.getLogger(SuggestionAndClaimReportPresenter.class);

    @Override
    public void onCreate(SuggestionAndClaimReportInterface.RequiredViewOperations view) {
        super.onCreate(SuggestionAndClaimReportModel.class,this,view);
    }

    @Override
    public void getSuggestionAndClaim() {
        // The result comes back through onGetSuggestionAndClaim or onErrorGetSuggestionAndClaim,
        // both of which call hideProgress.
        getModel().getSuggestionAndClaim();
    }



    @Override
    public void saveSuggestionAndClaim(String description, String email, boolean privacyPolicy) {
        showProgress();
        getModel().saveSuggestionAndClaim(description,email,privacyPolicy);
    }

    /**
     * Latitude and longitude are boxed Doubles, so a null value reaches the model exactly as
     * given.
     */
    @Override
    public void saveSuggestionAndClaim(Double latitude, Double longitude, String address) {
        showProgress();
        getModel().saveSuggestionAndClaim(latitude,longitude,address);
    }

    @Override
    public void sendSuggestionAndClaimSummary(SuggestionAndClaim suggestionAndClaim) {
        showProgress();
        getModel().sendSuggestionAndClaimSummary(suggestionAndClaim);
    }

    @Override
    public void onGetSuggestionAndClaim(SuggestionAndClaim suggestionAndClaim) {
        hideProgress();
        if(getView() != null){
            getView().setSuggestionAndClaim(suggestionAndClaim);
        }
    }

    @Override
    public void onErrorGetSuggestionAndClaim() {
        hideProgress();
        if(getView() != null){
            // On failure the view gets null through the same setter used for a successful fetch.
            getView().setSuggestionAndClaim(null);
        }
    }

    @Override
    public void onSaveSuggestionAndClaim(boolean withGPSLocation) {
        hideProgress();
        // Only a save flagged withGPSLocation advances to the next fragment. For example, true
        // with a view attached calls navigateNextFragment, while false just hides progress and
        // leaves the view where it is.
        if(withGPSLocation && getView() != null){
            getView().navigateNextFragment();
        }
    }

    @Override
    public void onErrorSaveSuggestionAndClaim() {
        hideProgress();
    }

    @Override
    public void onSendSuggestionAndClaim() {
        hideProgress();
        if(getView() != null){
            getView().navigateNextFragment();
        }
    }

    @Override
    public void onErrorSendSuggestionAndClaim(String error, String response) {
        hideProgress();
        // The dialog gets both error and response, while the view separately gets only the error
        // text; the dialog call runs whether or not a view is attached.
        showErrorAlertDialog(error,response);
        if(getView() != null){
            getView().onErrorSendSuggestionAndClaim(error);
        }

    }
}
