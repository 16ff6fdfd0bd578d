package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;

/**
 * It contains the methods that should be implemented in TravelSafely screen. It is used for MVP model
 */
public interface TravelSafelyInterface {

    /**
     * Empty, so the screen relies only on the inherited ViewOperations.
     */
    interface RequiredViewOperations extends ViewOperations {
    }

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

    }

    interface RequiredPresenterOperations {

    }

    /**
     * Declares no calls, so the model only has the inherited ModelOperations behaviour.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

    }
}
