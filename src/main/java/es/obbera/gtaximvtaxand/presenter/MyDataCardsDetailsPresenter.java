/*
 * Presenter for a cards details screen that only sets itself up. Its single method hands the base
 * onCreate the MyDataCardsDetailsModel class, this presenter and the view, and it defines no load
 * requests or model callbacks.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.MyDataCardsDetailsModel;
import es.obbera.gtaximvtaxand.mvp.MyDataCardsDetailsInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Presentador con la l√≥gica para mostrar el detalle de las PMC de un tipo
 * 
 * @see AbstractPresenter
 * @see MyDataCardsDetailsInterface.RequiredPresenterOperations
 * @see MyDataCardsDetailsInterface.ProvidedPresenterOperations
 */
public class MyDataCardsDetailsPresenter extends
        AbstractPresenter<MyDataCardsDetailsInterface.RequiredPresenterOperations, MyDataCardsDetailsInterface.ProvidedModelOperations, MyDataCardsDetailsInterface.RequiredViewOperations, MyDataCardsDetailsModel>
        implements MyDataCardsDetailsInterface.RequiredPresenterOperations,
        MyDataCardsDetailsInterface.ProvidedPresenterOperations {

    private static final Logger LOG = LoggerFactory.getLogger(MyDataCardsDetailsPresenter.class);

    @Override
    public void onCreate(MyDataCardsDetailsInterface.RequiredViewOperations mView) {
        // Passes the model class, this presenter and the received view to the base onCreate; no
        // further setup happens here.
        super.onCreate(MyDataCardsDetailsModel.class, this, mView);
    }
}
