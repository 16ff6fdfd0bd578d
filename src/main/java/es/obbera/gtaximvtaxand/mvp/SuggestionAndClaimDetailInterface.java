package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;

/**
 * It contains the methods that should be implemented in SuggestionAndClaimDetail screen. It is used for MVP model
 */
public interface SuggestionAndClaimDetailInterface {

    /**
     * Nothing is declared beyond the inherited operations, so this screen's presenter and model
     * exchange no calls of their own.
     */
    interface RequiredViewOperations extends ViewOperations {

    }

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

    }

    interface RequiredPresenterOperations {

    }

    /**
     * The model is bound to the presenter callbacks through the type parameter, so a new callback
     * is added in RequiredPresenterOperations first.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

    }
}
