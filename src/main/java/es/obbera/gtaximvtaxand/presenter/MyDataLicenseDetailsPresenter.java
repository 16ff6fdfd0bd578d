/*
 * Presenter for a licence details screen that only sets itself up. Its single method forwards the
 * MyDataLicenseDetailsModel class, this presenter and the view to the base onCreate, with no load
 * requests or model callbacks defined here.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.MyDataLicenseDetailsModel;
import es.obbera.gtaximvtaxand.mvp.MyDataLicenseDetailsInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Presentador con la l√≥gica para mostrar el detalle de un Licencia
 * 
 * @see AbstractPresenter
 * @see MyDataLicenseDetailsInterface.RequiredPresenterOperations
 * @see MyDataLicenseDetailsInterface.ProvidedPresenterOperations
 */
public class MyDataLicenseDetailsPresenter extends
        AbstractPresenter<MyDataLicenseDetailsInterface.RequiredPresenterOperations, MyDataLicenseDetailsInterface.ProvidedModelOperations, MyDataLicenseDetailsInterface.RequiredViewOperations, MyDataLicenseDetailsModel>
        implements MyDataLicenseDetailsInterface.RequiredPresenterOperations,
        MyDataLicenseDetailsInterface.ProvidedPresenterOperations {

    private static final Logger LOG = LoggerFactory.getLogger(MyDataLicenseDetailsPresenter.class);

    @Override
    public void onCreate(MyDataLicenseDetailsInterface.RequiredViewOperations mView) {
        // The view arrives as mView from the caller and is handed on unchanged, together with this
        // presenter and the model class.
        super.onCreate(MyDataLicenseDetailsModel.class, this, mView);
    }
}
