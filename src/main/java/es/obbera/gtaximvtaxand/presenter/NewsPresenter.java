/*
 * Loads news through NewsModel and records status changes for single items. loadNews shows
 * progress, and the model answers either with onLoadNews, which carries a list together with two
 * error flags, or with onErrorLoadNews. updateNewsStatus sends one item to the model, and the
 * result returns through onUpdateNewsStatus or onErrorUpdateNewsStatus.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.model.NewsModel;
import es.obbera.gtaximvtaxand.model.bean.News;
import es.obbera.gtaximvtaxand.mvp.NewsInterface;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Presentador con la lógica para recuperar y mostrar las noticias.
 *
 * @see AbstractPresenter
 * @see NewsInterface.RequiredPresenterOperations
 * @see NewsInterface.ProvidedPresenterOperations
 */
public class NewsPresenter extends AbstractPresenter<NewsInterface.RequiredPresenterOperations,
        NewsInterface.ProvidedModelOperations,
        NewsInterface.RequiredViewOperations,
        NewsModel>
        implements NewsInterface.RequiredPresenterOperations,
        NewsInterface.ProvidedPresenterOperations {

    private static final Logger LOG = LoggerFactory.getLogger(NewsPresenter.class);

    @Override
    public void onCreate(NewsInterface.RequiredViewOperations mView) {
        super.onCreate(NewsModel.class, this, mView);
    }

    @Override
    public void loadNews() {
        showProgress();
        getModel().loadNews();
    }

    @Override
    public void onLoadNews(List<News> news, boolean errorLoadingNews, boolean errorProcessingResponse) {
        hideProgress();
        // The list is given to the view even when an error flag is set, along with
        // errorLoadingNews but not errorProcessingResponse.
        if (getView() != null)
            getView().onLoadNews(news, errorLoadingNews);
        // At most one dialog appears and errorLoadingNews takes priority: with both flags true
        // only the loading error text is shown, and with only errorProcessingResponse true the
        // processing error text is shown.
        if (errorLoadingNews)
            showErrorAlertDialog(R.string.error_fragment_news_error_loading);
        else if (errorProcessingResponse)
            showErrorAlertDialog(R.string.error_fragment_news_error_processing_response);
    }

    @Override
    public void onErrorLoadNews(String title, String message) {
        hideProgress();
        // The dialog is shown whether or not a view is attached; the view then receives only the
        // title.
        showErrorAlertDialog(title, message);
        if (getView() != null)
            getView().onErrorLoadNews(title);
    }

    @Override
    public void updateNewsStatus(News news) {
        // No progress is shown for a status update.
        getModel().updateNewsStatus(news);
    }

    @Override
    public void onUpdateNewsStatus(News news) {
        if (getView() != null)
            getView().onUpdateNewsStatus(news);
    }

    @Override
    public void onErrorUpdateNewsStatus(String title, String message) {
        // A status error goes to a dialog only; the view is not called.
        hideProgress();
        showErrorAlertDialog(title, message);
    }
}
