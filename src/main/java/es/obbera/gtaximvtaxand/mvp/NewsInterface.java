package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.News;

import java.util.List;

/**
 * Interface for {@link NewsModel}, {@link NewsPresenter} and {@link NewsFragment}.
 */
public interface NewsInterface {
    /**
     * Required View methods available to Presenter.
     */
    interface RequiredViewOperations extends ViewOperations {

        void onErrorLoadNews(String message);

        /**
         * hasMoreItems lets the view decide whether to offer loading more.
         */
        void onLoadNews(List<News> news, boolean hasMoreItems);

        void onUpdateNewsStatus(News news);

    }

    /**
     * Operations offered from
     * {@link es.obbera.gtaximvtaxand.framework.view.fragments.BaseFragment} to
     * {@link NewsPresenter}.
     */
    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        void loadNews();

        void updateNewsStatus(News news);
    }

    /**
     * Required Presenter methods available to Model.
     */
    interface RequiredPresenterOperations {

        void onErrorLoadNews(String key, String content);

        /**
         * isLoadingMore separates an appended page from a first load, and isLastPage ends paging.
         */
        void onLoadNews(List<News> news, boolean isLoadingMore, boolean isLastPage);

        void onErrorUpdateNewsStatus(String key, String content);

        /**
         * Returns the news item with its new status so the view can refresh that single entry.
         */
        void onUpdateNewsStatus(News news);

    }

    /**
     * Operations from {@link NewsPresenter} to
     * {@link NewsModel}.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void loadNews();

        void updateNewsStatus(News news);
    }
}
