/*
 * Fetches the news list and updates the status of a single news item through background tasks,
 * then forwards each result to the presenter. Loading is incremental: the request carries the time
 * of the last load kept in preferences. That time is advanced only when the server answered
 * without a loading error, so a failed fetch is asked for again from the same point next time.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.model.bean.News;
import es.obbera.gtaximvtaxand.mvp.NewsInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.LoadNewsTask;
import es.obbera.gtaximvtaxand.task.UpdateNewsStatusTask;
import es.obbera.gtaximvtaxand.task.request.LoadNewsTaskRequest;
import es.obbera.gtaximvtaxand.task.request.UpdateNewsStatusTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadNewsTaskResponse;
import es.obbera.gtaximvtaxand.task.response.UpdateNewsStatusTaskResponse;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewsModel extends AbstractModel<NewsInterface.RequiredPresenterOperations>
        implements NewsInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(NewsModel.class);

    @Override
    public void loadNews() {
        LoadNewsTask task = new LoadNewsTask();
        LoadNewsTaskRequest request = new LoadNewsTaskRequest();
        // The stored time of the last good load goes with the request; it is updated in onComplete
        // below.
        request.setDateLastUpdate(Preference.getLastDateNewsLoaded());
        TaskObservable.create(task).subscribe(request, new Task.OnCompleteListener<LoadNewsTaskResponse>() {
            @Override
            public void onComplete(LoadNewsTaskResponse response) {
                if (response.isSuccessful()) {
                    // A response can succeed overall yet still flag a server loading error. In
                    // that case the stored date is left unchanged, so the next call asks from the
                    // older point again.
                    if (!response.isErrorLoadingFromServer()) {
                        // The new date is the device clock at the moment the response is handled.
                        Preference.setLastDateNewsLoaded(new Date());
                    }
                    // Both error flags go along with the list, so the presenter can show what was
                    // returned and also warn about the server side.
                    getPresenter().onLoadNews(response.getNewsList(), response.isErrorLoadingFromServer(), response.isErrorProcessResponseFromServer());
                } else {
                    getPresenter().onErrorLoadNews(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                LOG.error(throwable.getMessage(), throwable);
                getPresenter().onErrorLoadNews(null, null);
            }
        });
    }

    @Override
    public void updateNewsStatus(News news) {
        UpdateNewsStatusTask task = new UpdateNewsStatusTask();
        UpdateNewsStatusTaskRequest request = new UpdateNewsStatusTaskRequest();
        // The presenter receives the news object taken from the response, not this argument.
        request.setNews(news);
        TaskObservable.create(task).subscribe(request, new Task.OnCompleteListener<UpdateNewsStatusTaskResponse>() {
            @Override
            public void onComplete(UpdateNewsStatusTaskResponse response) {
                if (response.isSuccessful()) {
                    getPresenter().onUpdateNewsStatus(response.getNews());
                } else {
                    getPresenter().onErrorUpdateNewsStatus(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                LOG.error(throwable.getMessage(), throwable);
                getPresenter().onErrorUpdateNewsStatus(null, null);
            }
        });
    }
}
