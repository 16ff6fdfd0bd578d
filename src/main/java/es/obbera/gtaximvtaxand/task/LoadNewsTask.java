package es.obbera.gtaximvtaxand.task;

import android.database.sqlite.SQLiteDatabase;

import es.obbera.gtaximvtaxand.analytics.Analytics;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;
import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.News;
import es.obbera.gtaximvtaxand.persistence.dao.NewsDao;
import es.obbera.gtaximvtaxand.persistence.entity.NewsEntity;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.response.NewsResponse;
import es.obbera.gtaximvtaxand.task.request.LoadNewsTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadNewsTaskResponse;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads the stored news that are neither removed nor expired and then fetches the ones published
 * since the last load from the server, storing them; the stored ones are returned even when the
 * fetch fails. Same design as {@link LoadMyAdvicesTask}.
 */
public class LoadNewsTask extends AbstractTask implements Task<LoadNewsTaskRequest, LoadNewsTaskResponse> {

	private static final Logger LOG = LoggerFactory.getLogger(LoadNewsTask.class);

	@Override
	public LoadNewsTaskResponse execute(LoadNewsTaskRequest request) {

		LOG.debug("request: {}", request);

		LoadNewsTaskResponse response = new LoadNewsTaskResponse();
		List<News> newsList = new ArrayList<News>();

		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		NewsDao<NewsEntity> newsDao = new NewsDao<>(database);

		// Stored news are read before the network call, so they can still be returned if the
		// server fails. new Date() is the cut-off for expiry.
		for (NewsEntity newsEntity : newsDao.findNotRemovedOrExpiredOrderByDateDesc(new Date())) {
			newsList.add(NewsDao.getBeanFromEntity(newsEntity));
		}

		boolean errorLoadingFromServer = false;
		boolean errorProcessingResponse = false;

		try {
			String url = Application.getInstance().getConfig().getString("backend_url");
			// The date is URL-encoded because the offset of the pattern can hold '+', which a
			// query string would read as a space.
			url += String.format(Application.getInstance().getConfig().getString("ws_rest_get_news"),
					URLEncoder.encode(DateHelper.format(request.getDateLastUpdate(), "yyyy-MM-dd'T'HH:mm:ssZ"), "UTF-8"));

			LOG.debug("url: {}", url);

			MyHttpClient<NewsResponse> client = new MyHttpClient<NewsResponse>();
			NewsResponse newsResponse = client.get(url, NewsResponse.class);

			// This return still runs the finally block. With the flag set, the stored news alone
			// decide success.
			if (!isHttpResponseSuccessful(newsResponse, response)) {
				errorLoadingFromServer = true;
				return response;
			}

			List<NewsResponse.NewsData> newsFromServer = newsResponse.getNewsList();

			// If the response from the server is correct but it does not contain items
			if (newsFromServer == null)
				return response;

			// Declared outside the inner try so the catch can report the item that failed.
			News news;
			List<News> newsNewList = new ArrayList<News>();
			for (NewsResponse.NewsData newsData : newsFromServer) {
				news = new News();
				try {
					news.setMessage(newsData.getMessage());
					// Dates not in the service's format come back null and are saved as null; the
					// item does not fail.
					news.setDate(newsData.getDate());
					news.setExpirationDate(newsData.getExpirationDate());

					// Each news item is saved before it is shown.
					Long id = newsDao.insert(NewsDao.getEntityFromBean(news));

					// A negative id is taken as a failed insert. The item is left out and flagged,
					// and the remaining items are still processed.
					if (id < 0) {
						errorProcessingResponse = true;
					} else {
						news.setId(id);
						newsNewList.add(news);
					}
				} catch (Exception exception) {
					// One bad item does not stop the loop. It is logged, flagged and sent to
					// analytics.
					LOG.error(exception.getMessage(), exception);
					errorProcessingResponse = true;
					new Analytics().eventError("error_process_news", news.toString());
				}
			}

			// The new ones go ahead of the stored ones.
			newsList.addAll(0, newsNewList);
		} catch (UnauthorizedException exception) {
			LOG.error(exception.getMessage(), exception);
			// errorLoadingFromServer stays false here, so the finally block still reports success
			// with the stored news, alongside the 401 code.
			response.setErrorCode("401");
		} catch (Exception exception) {
			LOG.error(exception.getMessage(), exception);
			// Any other failure counts as a server load error, including one while building the
			// URL.
			errorLoadingFromServer = true;
		} finally {
			// Successful unless the server load failed and there is nothing stored to show.
			if (newsList.size() > 0 || !errorLoadingFromServer) {
				// Example: 2 stored news and the server down gives success with the error flag
				// set. 0 stored and the server down leaves the list unset and sets no success.
				response.setSuccessful(true);
				response.setErrorLoadingFromServer(errorLoadingFromServer);
				response.setErrorProcessResponseFromServer(errorProcessingResponse);
				response.setNewsList(newsList);
			}
		}

		return response;
	}
}
