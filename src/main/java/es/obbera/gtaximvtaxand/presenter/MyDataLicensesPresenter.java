/*
 * Loads the user's licences through MyDataLicensesModel and gives the list to the view.
 * loadMyDataLicenses shows progress and delegates; the model replies with onLoadedMyDataLicenses
 * or onErrorLoadingMyDataLicenses, each of which hides progress first. On success a forced reload
 * adds a toast after the list. On failure the view receives only the error title.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.model.MyDataLicensesModel;
import es.obbera.gtaximvtaxand.model.bean.MyDataLicense;
import es.obbera.gtaximvtaxand.mvp.MyDataLicensesInterface;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Presentador con la l√≥gica para mostrar las licencias del usuario.
 * 
 * @see AbstractPresenter
 * @see MyDataLicensesInterface.RequiredPresenterOperations
 * @see MyDataLicensesInterface.ProvidedPresenterOperations
 */
public class MyDataLicensesPresenter extends
        AbstractPresenter<MyDataLicensesInterface.RequiredPresenterOperations, MyDataLicensesInterface.ProvidedModelOperations, MyDataLicensesInterface.RequiredViewOperations, MyDataLicensesModel>
        implements MyDataLicensesInterface.RequiredPresenterOperations,
        MyDataLicensesInterface.ProvidedPresenterOperations {

    private static final Logger LOG = LoggerFactory.getLogger(MyDataLicensesPresenter.class);

    @Override
    public void onCreate(MyDataLicensesInterface.RequiredViewOperations mView) {
        super.onCreate(MyDataLicensesModel.class, this, mView);
    }
    
    @Override
    public void loadMyDataLicenses(boolean forceReload) {
        // Progress opens here and is closed by whichever callback the model uses to answer.
        showProgress();
        getModel().loadMyDataLicenses(forceReload);
    }

    @Override
    public void onLoadedMyDataLicenses(List<MyDataLicense> licenses, boolean forceReload) {
        hideProgress();
        // With no attached view, both the list and the toast are skipped.
        if (getView() != null) {
            getView().onLoadedMyDataLicenses(licenses);
            // Example: when the model returns forceReload true, the list is shown and then the
            // text_fragment_my_data_licenses_data_obsolete toast; with false the list appears
            // alone.
            if (forceReload)
                showToast(R.string.text_fragment_my_data_licenses_data_obsolete);
        }
    }

    @Override
    public void onErrorLoadingMyDataLicenses(String title, String message) {
        hideProgress();
        // The error reaches the view rather than a dialog, and the message parameter is not
        // forwarded.
        if (getView() != null)
            getView().onErrorLoadingMyDataLicenses(title);
    }
}
