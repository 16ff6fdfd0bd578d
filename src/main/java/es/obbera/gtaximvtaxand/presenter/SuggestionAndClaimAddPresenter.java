/*
 * Presenter for adding a suggestion or claim. Beyond the usual onCreate wiring, it only forwards
 * one request to the model: clearing the suggestion or claim held in session. It shows no progress
 * and declares no callbacks.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.SuggestionAndClaimAddModel;
import es.obbera.gtaximvtaxand.mvp.SuggestionAndClaimAddInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The presenter handle the suggesition and claim add activity in MVP pattern.
 */
public class SuggestionAndClaimAddPresenter extends AbstractPresenter<SuggestionAndClaimAddInterface.RequiredPresenterOperations, SuggestionAndClaimAddInterface.ProvidedModelOperations,SuggestionAndClaimAddInterface.RequiredViewOperations,SuggestionAndClaimAddModel>
        implements SuggestionAndClaimAddInterface.RequiredPresenterOperations,SuggestionAndClaimAddInterface.ProvidedPresenterOperations{

    private static final Logger LOG = LoggerFactory.getLogger(SuggestionAndClaimAddPresenter.class);

    @Override
    public void onCreate(SuggestionAndClaimAddInterface.RequiredViewOperations view) {
        super.onCreate(SuggestionAndClaimAddModel.class,this,view);
    }

    @Override
    public void removeSuggestionAndClaimFromSession() {
        // Delegated straight to the model with no view check, since the view is not touched here.
        getModel().removeSuggestionAndClaimFromSession();
    }
}
