/*
 * Presenter for the town screen; it only wires itself to its model and view and declares no other
 * operations.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.TownModel;
import es.obbera.gtaximvtaxand.mvp.TownInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The presenter handle the town fragment in MVP pattern.
 */
public class TownPresenter extends AbstractPresenter<TownInterface.RequiredPresenterOperations,
        TownInterface.ProvidedModelOperations,
        TownInterface.RequiredViewOperations,
        TownModel> implements TownInterface.RequiredPresenterOperations,TownInterface.ProvidedPresenterOperations{

    private static final Logger LOG = LoggerFactory.getLogger(TownPresenter.class);

    @Override
    public void onCreate(TownInterface.RequiredViewOperations view) {
        // Passes the model class, this presenter and the view to the base onCreate, which is the
        // only setup the class does.
        super.onCreate(TownModel.class,this,view);
    }

}
