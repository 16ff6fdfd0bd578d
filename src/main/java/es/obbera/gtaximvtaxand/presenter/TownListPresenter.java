/*
 * Presenter for the list of towns; it only wires itself to its model and view and declares no
 * other operations.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.TownListModel;
import es.obbera.gtaximvtaxand.mvp.TownListInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The presenter handle the towns list fragment in MVP pattern.
 */
public class TownListPresenter extends AbstractPresenter<TownListInterface.RequiredPresenterOperations, TownListInterface.ProvidedModelOperations,TownListInterface.RequiredViewOperations,TownListModel>
implements TownListInterface.RequiredPresenterOperations,TownListInterface.ProvidedPresenterOperations{

    private static final Logger LOG = LoggerFactory.getLogger(TownListPresenter.class);

    @Override
    public void onCreate(TownListInterface.RequiredViewOperations view) {
        // Passes the model class, this presenter and the view to the base onCreate, which is the
        // only setup the class does.
        super.onCreate(TownListModel.class,this,view);
    }
}
