/*
 * Records a search suggestion's description as a recent query in the local database, unless that
 * address is already stored. The lookup and the insert share one non-exclusive transaction, and
 * the finally block always ends it and closes the database. For an address already stored, the
 * transaction is never marked successful, so nothing is written, and the response has neither
 * success nor the query set. A new address is inserted and reported back with success. Failures
 * are wrapped in PersistenceException.
 */
package es.obbera.gtaximvtaxand.task;

import android.database.sqlite.SQLiteDatabase;

import es.obbera.gtaximvtaxand.framework.exception.PersistenceException;
import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.Point;
import es.obbera.gtaximvtaxand.persistence.dao.LastQueryDao;
import es.obbera.gtaximvtaxand.persistence.entity.LastQueryEntity;
import es.obbera.gtaximvtaxand.task.request.SaveQueryTaskRequest;
import es.obbera.gtaximvtaxand.task.response.SaveQueryTaskResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaveQueryTask extends AbstractTask implements Task<SaveQueryTaskRequest, SaveQueryTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(GetRecentQueriesTask.class);

    @Override
    public SaveQueryTaskResponse execute(final SaveQueryTaskRequest request) {

        LOG.debug("request: {}", request);

        // Initializing response
        final SaveQueryTaskResponse response = new SaveQueryTaskResponse();

        final SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        final LastQueryDao<LastQueryEntity> lastQueryDao = new LastQueryDao<>(database);
        final Point querySuggestion = request.getQuerySuggestion();

        database.beginTransactionNonExclusive();

        try {

            // Matching is on the description text, the same value that is stored as the address
            // below.
            final List<LastQueryEntity> lastQueryEntityDBList =
                    lastQueryDao.findByAddressOrderByIdAsc(querySuggestion.getDescription());

            // Zero matches means a new address; any existing match, even one, skips the insert
            // entirely.
            if (lastQueryEntityDBList.size() == 0) {

                final LastQueryEntity lastQueryEntity = new LastQueryEntity();

                lastQueryEntity.setAddress(querySuggestion.getDescription());

                final Long lastQueryEntityId = lastQueryDao.insert(lastQueryEntity);

                lastQueryEntity.setId(lastQueryEntityId);

                response.setLastQuery(querySuggestion);
                response.setSuccessful(true);

                // The transaction is marked successful only on this path, so the insert commits
                // only here.
                database.setTransactionSuccessful();
            }
        }
        catch (Exception exception) {
            LOG.error(exception.getMessage(), exception);
            throw new PersistenceException(exception);
        }
        finally {
            database.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }

        return response;
    }
}
