/*
 * Persists a News bean over its existing local database row by primary key and returns that bean
 * with success set.
 */
package es.obbera.gtaximvtaxand.task;

import android.database.sqlite.SQLiteDatabase;

import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.News;
import es.obbera.gtaximvtaxand.persistence.dao.NewsDao;
import es.obbera.gtaximvtaxand.persistence.entity.NewsEntity;
import es.obbera.gtaximvtaxand.task.request.UpdateNewsStatusTaskRequest;
import es.obbera.gtaximvtaxand.task.response.UpdateNewsStatusTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdateNewsStatusTask extends AbstractTask implements Task<UpdateNewsStatusTaskRequest, UpdateNewsStatusTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(UpdateNewsStatusTask.class);

    @Override
    public UpdateNewsStatusTaskResponse execute(UpdateNewsStatusTaskRequest req) {
        LOG.debug("request: {}", req);

        UpdateNewsStatusTaskResponse res = new UpdateNewsStatusTaskResponse();

        News news = req.getNews();

        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

        NewsDao newsDao = new NewsDao(db);

        NewsEntity newsEntity = NewsDao.getEntityFromBean(news);

        // Keyed by news.getId(); a bean without a stored row has nothing to update, and with no
        // exception handling here DAO errors reach the caller.
        newsDao.updateByPk(newsEntity, news.getId());

        // Set without checking the outcome of updateByPk.
        res.setSuccessful(true);

        res.setNews(news);

        return res;
    }

}
