/*
 * Fetches the user's filiation data through MyDataFiliationModel and passes it to the view.
 * loadMyDataFiliation shows progress and asks the model, which replies with onLoadedFiliationData
 * or onErrorLoadingFiliation; both hide progress first. A forced reload adds a toast after the
 * data is shown. Errors go to an error dialog instead of the view.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.model.MyDataFiliationModel;
import es.obbera.gtaximvtaxand.model.bean.MyDataFiliation;
import es.obbera.gtaximvtaxand.mvp.MyDataFiliationInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Presentador con la l√≥gica para recuperar y mostrar los datos de filiacion del
 * usuario.
 * 
 * @see AbstractPresenter
 * @see MyDataFiliationInterface.RequiredPresenterOperations
 * @see MyDataFiliationInterface.ProvidedPresenterOperations
 */
public class MyDataFiliationPresenter extends
        AbstractPresenter<MyDataFiliationInterface.RequiredPresenterOperations, MyDataFiliationInterface.ProvidedModelOperations, MyDataFiliationInterface.RequiredViewOperations, MyDataFiliationModel>
        implements MyDataFiliationInterface.RequiredPresenterOperations,
        MyDataFiliationInterface.ProvidedPresenterOperations {

    private static final Logger LOG = LoggerFactory.getLogger(MyDataFiliationPresenter.class);

    @Override
    public void onCreate(MyDataFiliationInterface.RequiredViewOperations mView) {
        super.onCreate(MyDataFiliationModel.class, this, mView);
    }

    @Override
    public void loadMyDataFiliation(boolean forceReload) {
        showProgress();
        getModel().loadMyDataFiliation(forceReload);
    }

    @Override
    public void onLoadedFiliationData(MyDataFiliation mydataFiliation, boolean forceReload) {
        hideProgress();
        // When getView() is null neither the data nor the toast is delivered, although progress
        // has already been hidden.
        if (getView() != null) {
            getView().onLoadedFiliationData(mydataFiliation);
            // forceReload is the value the model hands back with the data; true adds the
            // text_fragment_my_data_filiation_data_obsolete toast.
            if (forceReload)
                showToast(R.string.text_fragment_my_data_filiation_data_obsolete);
        }
    }

    @Override
    public void onErrorLoadingFiliation(String title, String message) {
        hideProgress();
        // Unlike the success path, the error dialog is shown without checking getView().
        showErrorAlertDialog(title, message);
    }
}
