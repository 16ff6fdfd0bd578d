package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.MyDataPmc;

/**
 * Interface for {@link MyDataPmcModel}, {@link MyDataPmcPresenter} and {@link MyDataPmcFragment}.
 */
public interface MyDataPmcInterface {

    /**
     * Required View methods available to Presenter.
     */
    interface RequiredViewOperations extends ViewOperations {

        /**
         * There is no error method on the view, so load failures stop at the presenter.
         */
        void onLoadedPmcData(MyDataPmc myDataPmc);
    }

    /**
     * Operations offered from
     * {@link es.obbera.gtaximvtaxand.framework.view.fragments.BaseFragment} to
     * {@link MyDataPmcPresenter}.
     */
    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        /**
         * refreshing is handed back unchanged in onLoadedPmcData.
         */
        void loadMyDataPmcData(boolean refreshing);
    }

    /**
     * Required Presenter methods available to Model.
     */
    interface RequiredPresenterOperations {

        /**
         * Failures reach the presenter with a key and content only.
         */
        void onErrorLoadingPmcData(String key, String content);

        void onLoadedPmcData(MyDataPmc myDataPmc, boolean refreshing);
    }

    /**
     * Operations from {@link MyDataPmcPresenter} to
     * {@link MyDataPmcModel}.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void loadMyDataPmcData(boolean refreshing);
    }

}
