/*
 * Loads favourite travels from the local database in the DAO's ascending date order. It returns
 * one flat list for a flexible adapter, in which a header item opens each run of travels that
 * share a month-and-year title. Each title is built from the travel's start time using the
 * device's default locale.
 */
package es.obbera.gtaximvtaxand.task;

import android.database.sqlite.SQLiteDatabase;

import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.FavouriteHeader;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTravel;
import es.obbera.gtaximvtaxand.persistence.dao.FavouriteTravelDao;
import es.obbera.gtaximvtaxand.persistence.entity.FavouriteTravelEntity;
import es.obbera.gtaximvtaxand.task.request.LoadFavouriteTravelsTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadFavouriteTravelsTaskResponse;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This task loads favourite travels stored on the local database.
 */
public class LoadFavouriteTravelsTask extends AbstractTask
    implements Task<LoadFavouriteTravelsTaskRequest, LoadFavouriteTravelsTaskResponse> {

  private static final Logger LOG = LoggerFactory.getLogger(LoadFavouriteTravelsTask.class);

  @Override
  public LoadFavouriteTravelsTaskResponse execute(LoadFavouriteTravelsTaskRequest request) {
    LOG.debug("request: {}", request);
    LoadFavouriteTravelsTaskResponse res = new LoadFavouriteTravelsTaskResponse();

    SQLiteDatabase sqLite = DatabaseManager.getInstance().openDatabase();
    FavouriteTravelDao<FavouriteTravelEntity> favouriteTravelEntityDao = new FavouriteTravelDao<>(sqLite);

    // The grouping depends on this order, because headers merge only for adjacent travels. In an
    // unsorted list, a month header would be repeated each time its title came back.
    List<FavouriteTravelEntity> favouriteTravelsList = favouriteTravelEntityDao.findAllOrderByDateAsc();
    List<AbstractFlexibleItem> aux = new ArrayList<>();
    String lastDate = null;
    for(FavouriteTravelEntity fe : favouriteTravelsList) {
      FavouriteTravel ft = FavouriteTravelDao.getBeanFromEntity(fe);
      String date = getMonthAndYearTitle(fe.getStartTime());
      // A header is added for the first travel and whenever the title differs from the previous
      // one. For example, start times in January 2020, January 2020 and March 2020 produce:
      // header, travel, travel, header, travel.
      if(lastDate == null || !lastDate.equals(date)) {
        FavouriteHeader favouriteHeader = new FavouriteHeader();
        favouriteHeader.setTitle(date);
        aux.add(favouriteHeader);
        lastDate = date;
      }
      aux.add(ft);
    }
    res.setTravelsList(aux);
    res.setSuccessful(true);

    return res;
  }

  /**
   * Formats a date as the full month name followed by the year, using the default locale for both
   * parts. A null date gives an empty title, so consecutive travels with no start time share a
   * single header.
   */
  private String getMonthAndYearTitle(Date date) {
    if(date == null) {
      return "";
    } else {
      Calendar myCalendar = Calendar.getInstance();
      myCalendar.setTime(date);
      Locale spanish = Locale.getDefault();
      String month = new SimpleDateFormat("MMMM", spanish).format(myCalendar.getTime());
      // The %d year is formatted with the same locale, so its digits follow that locale as well.
      return String.format(spanish, "%s %d", month, myCalendar.get(Calendar.YEAR));
    }
  }
}
