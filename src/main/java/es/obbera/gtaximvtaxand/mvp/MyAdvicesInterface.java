package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.MyAdvice;

import java.util.List;

/**
 * Interface for {@link MyAdvicesModel}, {@link MyAdvicesPresenter} and {@link MyAdvicesFragment}.
 */
public interface MyAdvicesInterface {

    /**
     * Required View methods available to Presenter.
     */
    interface RequiredViewOperations extends ViewOperations {

        /**
         * The view receives one ready message, while the model reports a key and content pair.
         */
        void onErrorLoadMyAdvices(String message);

        /**
         * The paging flags seen by the presenter are not passed to the view.
         */
        void onLoadMyAdvices(List<MyAdvice> myAdvices);

        void onUpdateAdviceStatus(MyAdvice myAdvice);

    }

    /**
     * Operations offered from
     * {@link es.obbera.gtaximvtaxand.framework.view.fragments.BaseFragment} to
     * {@link MyAdvicesPresenter}.
     */
    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        void loadMyAdvices();

        void updateAdviceStatus(MyAdvice myAdvice);
    }

    /**
     * Required Presenter methods available to Model.
     */
    interface RequiredPresenterOperations {

        void onErrorLoadMyAdvices(String key, String content);

        /**
         * isLoadingMore separates an appended page from a first load, and isLastPage tells the
         * presenter to stop asking for more.
         */
        void onLoadMyAdvices(List<MyAdvice> myAdvices, boolean isLoadingMore, boolean isLastPage);

        void onErrorUpdateAdviceStatus(String key, String content);

        /**
         * Carries the advice after its status change so the view can refresh that single entry.
         */
        void onUpdateAdviceStatus(MyAdvice myAdvice);

    }

    /**
     * Operations from {@link MyAdvicesPresenter} to
     * {@link MyAdvicesModel}.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void loadMyAdvices();

        void updateAdviceStatus(MyAdvice myAdvice);
    }
}
