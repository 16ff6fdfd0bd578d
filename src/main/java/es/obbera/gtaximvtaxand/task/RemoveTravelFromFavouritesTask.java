/*
 * Deletes a favourite travel from the local SQLite database by the id of the travel in the
 * request, then reports success. There is no transaction and no error handling here, so any
 * exception from opening the database or deleting propagates to the caller. Success is set as soon
 * as the delete call returns, because its result is not checked.
 */
package es.obbera.gtaximvtaxand.task;

import android.database.sqlite.SQLiteDatabase;

import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.persistence.dao.FavouriteTravelDao;
import es.obbera.gtaximvtaxand.task.request.RemoveTravelFromFavouritesTaskRequest;
import es.obbera.gtaximvtaxand.task.response.RemoveTravelFromFavouritesTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RemoveTravelFromFavouritesTask extends AbstractTask
    implements Task<RemoveTravelFromFavouritesTaskRequest, RemoveTravelFromFavouritesTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(RemoveTravelFromFavouritesTask.class);

    @Override
    public RemoveTravelFromFavouritesTaskResponse execute(final RemoveTravelFromFavouritesTaskRequest request) {

        LOG.debug("request: {}", request);

        // Initializing response
        final RemoveTravelFromFavouritesTaskResponse response = new RemoveTravelFromFavouritesTaskResponse();

        final SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        final FavouriteTravelDao<es.obbera.gtaximvtaxand.persistence.entity.FavouriteTravelEntity> favouriteTravelDao = new FavouriteTravelDao<>(database);
        // The travel's id is passed as the key of the favourite row to delete; a null travel in
        // the request throws before anything is deleted.
        favouriteTravelDao.deleteByPk(request.getTravel().getId());

        response.setSuccessful(true);

        return response;
    }
}
