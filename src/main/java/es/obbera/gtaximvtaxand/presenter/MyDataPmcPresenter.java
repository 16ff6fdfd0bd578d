/*
 * Retrieves the user's PMC data through MyDataPmcModel and shows it in the view. loadMyDataPmcData
 * shows progress and calls the model, which answers with onLoadedPmcData or onErrorLoadingPmcData;
 * both hide progress before anything else. Success updates the view and, for a forced reload, adds
 * a toast. Failure opens an error dialog.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.model.MyDataPmcModel;
import es.obbera.gtaximvtaxand.model.bean.MyDataPmc;
import es.obbera.gtaximvtaxand.mvp.MyDataPmcInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Presentador con la l√≥gica para recuperar y mostrar los datos de la PMC del
 * usuario.
 * 
 * @see AbstractPresenter
 * @see MyDataPmcInterface.RequiredPresenterOperations
 * @see MyDataPmcInterface.ProvidedPresenterOperations
 */
public class MyDataPmcPresenter extends AbstractPresenter<MyDataPmcInterface.RequiredPresenterOperations, MyDataPmcInterface.ProvidedModelOperations, MyDataPmcInterface.RequiredViewOperations, MyDataPmcModel>
        implements MyDataPmcInterface.RequiredPresenterOperations,
        MyDataPmcInterface.ProvidedPresenterOperations {

    private static final Logger LOG = LoggerFactory.getLogger(MyDataPmcPresenter.class);

    @Override
    public void onCreate(MyDataPmcInterface.RequiredViewOperations mView) {
        super.onCreate(MyDataPmcModel.class, this, mView);
    }

    @Override
    public void loadMyDataPmcData(boolean forceReload) {
        // forceReload goes to the model; the toast decision uses the value the model returns in
        // onLoadedPmcData.
        showProgress();
        getModel().loadMyDataPmcData(forceReload);
    }
    
    @Override
    public void onLoadedPmcData(MyDataPmc pmc, boolean forceReload) {
        hideProgress();
        // A null view skips both the data and the toast.
        if (getView() != null) {
            getView().onLoadedPmcData(pmc);
            // True adds the text_fragment_my_data_pmc_data_obsolete toast after the data; false
            // shows only the data.
            if (forceReload)
                showToast(R.string.text_fragment_my_data_pmc_data_obsolete);
        }
    }

    @Override
    public void onErrorLoadingPmcData(String title, String message) {
        hideProgress();
        // The dialog uses the model's title and message and is shown without a view check.
        showErrorAlertDialog(title, message);
    }
}
