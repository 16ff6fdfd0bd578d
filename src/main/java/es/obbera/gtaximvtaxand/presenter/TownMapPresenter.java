/*
 * Presenter for the towns map; it only wires itself to its model and view and declares no other
 * operations.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.TownMapModel;
import es.obbera.gtaximvtaxand.mvp.TownMapInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The presenter handle the towns map fragment in MVP pattern.
 */
public class TownMapPresenter extends AbstractPresenter<TownMapInterface.RequiredPresenterOperations, TownMapInterface.ProvidedModelOperations,TownMapInterface.RequiredViewOperations,TownMapModel>
implements TownMapInterface.RequiredPresenterOperations,TownMapInterface.ProvidedPresenterOperations{

    private static final Logger LOG = LoggerFactory.getLogger(TownMapPresenter.class);

    @Override
    public void onCreate(TownMapInterface.RequiredViewOperations view) {
        // Passes the model class, this presenter and the view to the base onCreate, which is the
        // only setup the class does.
        super.onCreate(TownMapModel.class,this,view);
    }
}
