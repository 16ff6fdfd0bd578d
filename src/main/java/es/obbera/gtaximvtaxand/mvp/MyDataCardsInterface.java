package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.MyDataCardGroup;

/**
 * Interface for {@link MyDataCardsModel}, {@link MyDataCardsPresenter} and {@link MyDataCardsActivity}.
 */
public interface MyDataCardsInterface {

    /**
     * Required View methods available to Presenter.
     */
    interface RequiredViewOperations extends ViewOperations {

        void onErrorLoadingMyDataCardGroups(String message);

        /**
         * Data arrives split into a today group and a history group, delivered together in one
         * call.
         */
        void onLoadedMyDataCardGroups(MyDataCardGroup cardGroupToday, MyDataCardGroup cardGroupHistory);
    }

    /**
     * Operations offered from
     * {@link es.obbera.gtaximvtaxand.framework.view.fragments.BaseFragment} to
     * {@link MyDataCardsPresenter}.
     */
    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        /**
         * refreshing is passed on to the model and returned in the loaded callback, so the
         * presenter can tell a pull refresh from a first load.
         */
        void loadMyDataCardGroups(boolean refreshing);
    }

    /**
     * Required Presenter methods available to Model.
     */
    interface RequiredPresenterOperations {

        /**
         * Spelled Mydata in this name, unlike the view method; implementations must match this
         * spelling exactly.
         */
        void onErrorLoadingMydataCardGroups(String key, String content);

        void onLoadedMyDataCardGroups(MyDataCardGroup cardGroupToday, MyDataCardGroup cardGroupHistory, boolean refreshing);
    }

    /**
     * Operations from {@link MyDataCardsPresenter} to
     * {@link MyDataCardsModel}.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void loadMyDataCardGroups(boolean refreshing);
    }

}
