package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;

/**
 * Interface for {@link MyDataModel}, {@link MyDataPresenter} and {@link MyDataFragment}.
 */
public interface MyDataInterface {

    /**
     * Required View methods available to Presenter.
     */
    interface RequiredViewOperations extends ViewOperations {

        /**
         * Both flags arrive in a single callback, so the view updates once.
         */
        void onGetUserInfo(boolean pmcInfo, boolean profile);
    }

    /**
     * Operations offered from
     * {@link es.obbera.gtaximvtaxand.framework.view.fragments.BaseFragment} to
     * {@link MyDataPresenter}.
     */
    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        /**
         * Despite its name it reports two flags, pmcInfo and profile, through onGetUserInfo.
         */
        void getUserHasPmcInfo();
    }

    /**
     * Required Presenter methods available to Model.
     */
    interface RequiredPresenterOperations {

        /**
         * Same two flags as the view callback, passed on by the presenter.
         */
        void onGetUserInfo(boolean pmcInfo, boolean profile);
    }

    /**
     * Operations from {@link MyDataPresenter} to
     * {@link MyDataModel}.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void getUserHasPmcInfo();
    }

}
