/*
 * Saves a taxi stand as a favourite in the local SQLite database through FavouriteTaxiStandDao,
 * refusing a favourite name that is already stored. The response's success flag reports whether
 * the insert was carried out.
 */
package es.obbera.gtaximvtaxand.task;

import android.database.sqlite.SQLiteDatabase;

import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.persistence.dao.FavouriteTaxiStandDao;
import es.obbera.gtaximvtaxand.task.request.AddTaxiStandToFavouritesTaskRequest;
import es.obbera.gtaximvtaxand.task.response.AddTaxiStandToFavouritesTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddTaxiStandToFavouritesTask extends AbstractTask implements Task<AddTaxiStandToFavouritesTaskRequest, AddTaxiStandToFavouritesTaskResponse> {

    // Logger
    private static final Logger LOG = LoggerFactory.getLogger(AddTaxiStandToFavouritesTask.class);

    @Override
    public AddTaxiStandToFavouritesTaskResponse execute(AddTaxiStandToFavouritesTaskRequest req) {
        LOG.debug("request: {}", req);
        AddTaxiStandToFavouritesTaskResponse taskResponse = new AddTaxiStandToFavouritesTaskResponse();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

        FavouriteTaxiStandDao favouriteTaxiStandDao = new FavouriteTaxiStandDao(db);
        String favouriteName = req.getTaxiStand().getFavouriteName();
        // On a duplicate name, the response is returned without its success flag ever being set
        // here. A null name skips the lookup and goes straight to the insert.
        if(favouriteName != null && favouriteTaxiStandDao.findByFavouriteName(favouriteName) != null){  // If there is a favourite with that name already
            return taskResponse;
        }

        long operationResult = favouriteTaxiStandDao.insert(FavouriteTaxiStandDao.getEntityFromBean(req.getTaxiStand()));
        // A negative result from the DAO insert counts as failure; zero or above counts as
        // success.
        taskResponse.setSuccessful((operationResult >= 0l));
        return taskResponse;
    }
}
