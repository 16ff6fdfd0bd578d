/*
 * Reads every favourite taxi stand row from the local database through the DAO and converts each
 * entity into its bean. The beans are returned in the reverse of the DAO's order, with no
 * filtering. An empty table gives an empty list that is still marked successful.
 */
package es.obbera.gtaximvtaxand.task;

import android.database.sqlite.SQLiteDatabase;

import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;
import es.obbera.gtaximvtaxand.persistence.dao.FavouriteTaxiStandDao;
import es.obbera.gtaximvtaxand.persistence.entity.FavouriteTaxiStandEntity;
import es.obbera.gtaximvtaxand.task.request.LoadFavouriteTaxiStandsTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadFavouriteTaxiStandsTaskResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This task loads favourite taxi stands stored on the local database.
 */
public class LoadFavouriteTaxiStandsTask extends AbstractTask
    implements Task<LoadFavouriteTaxiStandsTaskRequest, LoadFavouriteTaxiStandsTaskResponse> {

  private static final Logger LOG = LoggerFactory.getLogger(LoadFavouriteTaxiStandsTask.class);

  @Override
  public LoadFavouriteTaxiStandsTaskResponse execute(LoadFavouriteTaxiStandsTaskRequest request) {

    LOG.debug("request: {}", request);
    LoadFavouriteTaxiStandsTaskResponse res = new LoadFavouriteTaxiStandsTaskResponse();

    SQLiteDatabase sqLite = DatabaseManager.getInstance().openDatabase();
    FavouriteTaxiStandDao<FavouriteTaxiStandEntity> favouriteTaxiStandDao =
        new FavouriteTaxiStandDao<>(sqLite);

    List<FavouriteTaxiStandEntity> taxiStands = favouriteTaxiStandDao.findAll();
    // The capacity matches the row count because exactly one bean is made per entity.
    List<FavouriteTaxiStand> result = new ArrayList<>(taxiStands.size());
    for(FavouriteTaxiStandEntity fe : taxiStands) {
      result.add(FavouriteTaxiStandDao.getBeanFromEntity(fe));
    }
    // Reversing flips the findAll order: rows returned as A, B, C reach the caller as C, B, A.
    Collections.reverse(result);
    res.setTaxiStandList(result);
    // Success is set whenever the read completes. An exception thrown by the DAO is not caught
    // here and propagates to the caller.
    res.setSuccessful(true);

    return res;
  }
}
