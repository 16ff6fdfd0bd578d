/*
 * Deletes a favourite taxi stand from the local SQLite database by the id of the stand in the
 * request, then reports success. There is no transaction and no error handling here, so any
 * exception from opening the database or deleting propagates to the caller. Success is set as soon
 * as the delete call returns, because its result is not checked.
 */
package es.obbera.gtaximvtaxand.task;

import android.database.sqlite.SQLiteDatabase;

import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.persistence.dao.FavouriteTaxiStandDao;
import es.obbera.gtaximvtaxand.task.request.RemoveTaxiStandFromFavouritesTaskRequest;
import es.obbera.gtaximvtaxand.task.response.RemoveTaxiStandFromFavouritesTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RemoveTaxiStandFromFavouritesTask extends AbstractTask
    implements Task<RemoveTaxiStandFromFavouritesTaskRequest, RemoveTaxiStandFromFavouritesTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(RemoveTaxiStandFromFavouritesTask.class);

    @Override
    public RemoveTaxiStandFromFavouritesTaskResponse execute(final RemoveTaxiStandFromFavouritesTaskRequest request) {

        LOG.debug("request: {}", request);

        // Initializing response
        final RemoveTaxiStandFromFavouritesTaskResponse response = new RemoveTaxiStandFromFavouritesTaskResponse();

        final SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        final FavouriteTaxiStandDao<es.obbera.gtaximvtaxand.persistence.entity.FavouriteTaxiStandEntity> favouriteTaxiStandDao = new FavouriteTaxiStandDao<>(database);
        // The stand's id is passed as the key of the favourite row to delete; a null taxi stand in
        // the request throws before anything is deleted.
        favouriteTaxiStandDao.deleteByPk(request.getTaxiStand().getId());

        response.setSuccessful(true);

        return response;
    }
}
