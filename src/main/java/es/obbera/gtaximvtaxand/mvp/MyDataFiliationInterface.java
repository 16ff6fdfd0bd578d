package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.MyDataFiliation;

/**
 * Interface for {@link MyDataFiliationModel}, {@link MyDataFiliationPresenter} and {@link MyDataFiliationFragment}.
 */
public interface MyDataFiliationInterface {

    /**
     * Required View methods available to Presenter.
     */
    interface RequiredViewOperations extends ViewOperations {

        /**
         * No error method exists on the view, so failures end in the presenter.
         */
        void onLoadedFiliationData(MyDataFiliation myDataFiliation);
    }

    /**
     * Operations offered from
     * {@link es.obbera.gtaximvtaxand.framework.view.fragments.BaseFragment} to
     * {@link MyDataFiliationPresenter}.
     */
    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        /**
         * refreshing comes back unchanged in onLoadedFiliationData so the presenter can handle the
         * reply.
         */
        void loadMyDataFiliation(boolean refreshing);
    }

    /**
     * Required Presenter methods available to Model.
     */
    interface RequiredPresenterOperations {

        /**
         * Error key and content reach the presenter only; the view has no matching callback.
         */
        void onErrorLoadingFiliation(String key, String content);

        void onLoadedFiliationData(MyDataFiliation myDataFiliation, boolean refreshing);
    }

    /**
     * Operations from {@link MyDataFiliationPresenter} to
     * {@link MyDataFiliationModel}.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void loadMyDataFiliation(boolean refreshing);
    }

}
