/*
 * Binds the cab screen's view to its model and adds no requests or callbacks of its own; onCreate
 * only passes the model class, this presenter and the view to the framework.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.CabModel;
import es.obbera.gtaximvtaxand.mvp.CabInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CabPresenter extends AbstractPresenter<CabInterface.RequiredPresenterOperations, CabInterface.ProvidedModelOperations, CabInterface.RequiredViewOperations, CabModel> implements CabInterface.RequiredPresenterOperations, CabInterface.ProvidedPresenterOperations {

    private final static Logger LOG = LoggerFactory.getLogger(CabPresenter.class);

    public void onCreate(CabInterface.RequiredViewOperations operations) {
        super.onCreate(CabModel.class, this, operations);
    }
}
