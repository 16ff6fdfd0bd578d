/*
 * Loads the list of suggestions and claims for a fragment. getSuggestionAndClaim shows progress
 * and asks the model. The model answers through onGetSuggestionAndClaim or
 * onErrorGetSuggestionAndClaim, and each of these hides progress before updating the view.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.SuggestionAndClaimModel;
import es.obbera.gtaximvtaxand.model.bean.SuggestionAndClaim;
import es.obbera.gtaximvtaxand.mvp.SuggestionAndClaimInterface;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The presenter handle the suggesition and claim add fragment in MVP pattern.
 */
public class SuggestionAndClaimPresenter extends AbstractPresenter<SuggestionAndClaimInterface.RequiredPresenterOperations, SuggestionAndClaimInterface.ProvidedModelOperations,SuggestionAndClaimInterface.RequiredViewOperations,SuggestionAndClaimModel>
        implements SuggestionAndClaimInterface.RequiredPresenterOperations,SuggestionAndClaimInterface.ProvidedPresenterOperations{

    private static final Logger LOG = LoggerFactory.getLogger(SuggestionAndClaimPresenter.class);

    @Override
    public void onCreate(SuggestionAndClaimInterface.RequiredViewOperations view) {
        super.onCreate(SuggestionAndClaimModel.class,this,view);
    }

    @Override
    public void getSuggestionAndClaim() {
        showProgress();
        // Progress is shown before the request so that whichever callback arrives can hide it.
        getModel().getSuggestionAndClaim();
    }

    @Override
    public void onGetSuggestionAndClaim(List<SuggestionAndClaim> response) {
        hideProgress();
        if(getView() != null){
            getView().onGetSuggestionAndClaim(response);
        }
    }

    @Override
    public void onErrorGetSuggestionAndClaim(String error, String response) {
        hideProgress();
        if(getView() != null){
            // On error the view still receives a call, with null instead of a list, so successful
            // and failed loads reach it through the same method; the error dialog follows the view
            // call.
            getView().onGetSuggestionAndClaim(null);
        }
        showErrorAlertDialog(error,response);
    }
}
