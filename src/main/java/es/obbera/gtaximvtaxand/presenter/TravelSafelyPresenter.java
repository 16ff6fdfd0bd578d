/*
 * Presenter for the travel safely screen; it connects itself to its model and view in onCreate and
 * declares no other operations.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.TravelSafelyModel;
import es.obbera.gtaximvtaxand.mvp.TravelSafelyInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The presenter handle the travel safely fragment in MVP pattern.
 */
public class TravelSafelyPresenter extends AbstractPresenter<TravelSafelyInterface.RequiredPresenterOperations,
        TravelSafelyInterface.ProvidedModelOperations,
        TravelSafelyInterface.RequiredViewOperations,
        TravelSafelyModel> implements TravelSafelyInterface.RequiredPresenterOperations,TravelSafelyInterface.ProvidedPresenterOperations{

    private static final Logger LOG = LoggerFactory.getLogger(TravelSafelyPresenter.class);

    @Override
    public void onCreate(TravelSafelyInterface.RequiredViewOperations view) {
        // Passes the model class rather than an instance, this presenter as the
        // RequiredPresenterOperations it implements, and the view to the base onCreate.
        super.onCreate(TravelSafelyModel.class,this,view);
    }

}
