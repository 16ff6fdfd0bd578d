package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.MyDataLicense;

import java.util.List;

/**
 * Interface for {@link MyDataLicensesModel}, {@link MyDataLicensesPresenter} and {@link MyDataLicensesFragment}.
 */
public interface MyDataLicensesInterface {

    /**
     * Required View methods available to Presenter.
     */
    interface RequiredViewOperations extends ViewOperations {

        void onErrorLoadingMyDataLicenses(String message);

        /**
         * The refreshing flag that the presenter receives is not passed on to the view.
         */
        void onLoadedMyDataLicenses(List<MyDataLicense> myDataLicenses);
    }

    /**
     * Operations offered from
     * {@link es.obbera.gtaximvtaxand.framework.view.fragments.BaseFragment} to
     * {@link MyDataLicensesPresenter}.
     */
    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        /**
         * refreshing is passed on to the model and returned with the result.
         */
        void loadMyDataLicenses(boolean refreshing);
    }

    /**
     * Required Presenter methods available to Model.
     */
    interface RequiredPresenterOperations {

        /**
         * The view error takes one message, so the presenter turns key and content into it.
         */
        void onErrorLoadingMyDataLicenses(String key, String content);

        void onLoadedMyDataLicenses(List<MyDataLicense> myDataLicenses, boolean refreshing);
    }

    /**
     * Operations from {@link MyDataLicensesPresenter} to
     * {@link MyDataLicensesModel}.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void loadMyDataLicenses(boolean refreshing);
    }

}
