/*
 * Presenter for the service information screen. It only ties the information service model to the
 * view through the base class and declares no requests or callbacks beyond onCreate.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.InformationServiceModel;
import es.obbera.gtaximvtaxand.mvp.InformationServiceInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Define Methods to perform operations (CRUD) for the information to service of the "main" actor.
 *
 */
public class InformationServicePresenter extends AbstractPresenter<InformationServiceInterface.RequiredPresenterOperations, InformationServiceInterface.ProvidedModelOperations, InformationServiceInterface.RequiredViewOperations, InformationServiceModel>
        implements InformationServiceInterface.RequiredPresenterOperations, InformationServiceInterface.ProvidedPresenterOperations {

    /**
     * Log.
     */
    private static final Logger LOG = LoggerFactory.getLogger(InformationServicePresenter.class);

    @Override
    public void onCreate(InformationServiceInterface.RequiredViewOperations view) {
        // Hands the base class the information service model class, this presenter as the callback
        // target, and the view.
        super.onCreate(InformationServiceModel.class, this, view);
    }

}
