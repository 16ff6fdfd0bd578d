/*
 * Reads recent search queries from the local database and copies each row into a LastQuery bean
 * for the caller. The DAO returns rows ordered by id descending, and the task copies id, title,
 * address and type.
 */
package es.obbera.gtaximvtaxand.task;

import android.database.sqlite.SQLiteDatabase;

import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.LastQuery;
import es.obbera.gtaximvtaxand.persistence.dao.LastQueryDao;
import es.obbera.gtaximvtaxand.persistence.entity.LastQueryEntity;
import es.obbera.gtaximvtaxand.task.request.GetRecentQueriesTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetRecentQueriesTaskResponse;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetRecentQueriesTask extends AbstractTask implements Task<GetRecentQueriesTaskRequest, GetRecentQueriesTaskResponse> {

    /**
     * LOG
     */
    private static final Logger LOG = LoggerFactory.getLogger(GetRecentQueriesTask.class);

    @Override
    public GetRecentQueriesTaskResponse execute(GetRecentQueriesTaskRequest request) {
        LOG.debug("request: {}", request);
        GetRecentQueriesTaskResponse response = new GetRecentQueriesTaskResponse();

        try {
            LastQuery lastQuery;
            List<LastQuery> listLastQuery = new ArrayList<>();
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            LastQueryDao lastQueryDao = new LastQueryDao(db);
            // Passes the string "3" to the DAO, which returns the rows ordered by id descending.
            List<LastQueryEntity> listEntity = lastQueryDao.findMaxNumberReturnOrderByIdDesc("3");

            // A null or empty result still gives an empty list and a successful response.
            if (listEntity != null && listEntity.size() > 0) {
                for (LastQueryEntity entity : listEntity) {
                    lastQuery = new LastQuery();
                    lastQuery.setId(entity.getId());
                    lastQuery.setTitle(entity.getTitle());
                    lastQuery.setAddress(entity.getAddress());
                    // The entity's type becomes the bean's poiType.
                    lastQuery.setPoiType(entity.getType());
                    listLastQuery.add(lastQuery);
                }
            }

            response.setLastQueries(listLastQuery);
            response.setSuccessful(true);

        } catch (Exception ex) {
            // Any failure, including opening the database, returns successful false with no list
            // set.
            LOG.error(ex.getMessage(), ex);
            response.setSuccessful(false);
        }

        return response;
    }
}
