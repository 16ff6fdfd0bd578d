package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;

/**
 * Interface for {@link SuggestionAndClaimAddModel}, {@link SuggestionAndClaimAddPresenter} and {@link SuggestionAndClaimAddFragment}.
 */
public interface SuggestionAndClaimAddInterface {
    /**
     * Required View methods available to Presenter.
     */
    interface RequiredViewOperations extends ViewOperations {

    }

    /**
     * Operations offered from
     * {@link es.obbera.gtaximvtaxand.framework.view.fragments.BaseFragment} to
     * {@link SuggestionAndClaimAddPresenter}.
     */
    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        /**
         * Removes the stored suggestion or claim from the session; no callback reports the result.
         */
        void removeSuggestionAndClaimFromSession();
    }

    /**
     * Required Presenter methods available to Model.
     */
    interface RequiredPresenterOperations {

    }

    /**
     * Operations from {@link SuggestionAndClaimAddPresenter} to
     * {@link SuggestionAndClaimAddModel}.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        /**
         * Same action as the presenter method, carried out in the model with no reply to the
         * presenter.
         */
        void removeSuggestionAndClaimFromSession();

    }

}
