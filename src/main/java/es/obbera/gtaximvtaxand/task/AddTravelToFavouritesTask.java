/*
 * Saves a planned travel as a named favourite in the local SQLite database through
 * FavouriteTravelDao, and refuses a name that is already stored. The favourite combines the
 * requested route, an optional real route built from recorded points, and that real route's fare.
 * The response's success flag reports the insert result.
 */
package es.obbera.gtaximvtaxand.task;

import android.database.sqlite.SQLiteDatabase;

import com.esri.arcgisruntime.geometry.Polyline;

import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTravel;
import es.obbera.gtaximvtaxand.persistence.dao.FavouriteTravelDao;
import es.obbera.gtaximvtaxand.task.request.AddTravelToFavouritesTaskRequest;
import es.obbera.gtaximvtaxand.task.response.AddTravelToFavouritesTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddTravelToFavouritesTask extends AbstractTask implements Task<AddTravelToFavouritesTaskRequest, AddTravelToFavouritesTaskResponse> {

    // Logger
    private static final Logger LOG = LoggerFactory.getLogger(AddTravelToFavouritesTask.class);

    @Override
    public AddTravelToFavouritesTaskResponse execute(AddTravelToFavouritesTaskRequest req) {
        LOG.debug("request: {}", req);
        AddTravelToFavouritesTaskResponse taskResponse = new AddTravelToFavouritesTaskResponse();
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

        FavouriteTravelDao favouriteTravelDao = new FavouriteTravelDao(db);
        String favouriteName = req.getFavouriteName();
        // On a duplicate name, the response is returned without its success flag ever being set
        // here. A null name skips the lookup and inserts the travel unnamed.
        if(favouriteName != null && favouriteTravelDao.findByFavouriteName(favouriteName) != null){  // If there is a favourite with that name already
            return taskResponse;
        }

        Polyline realPolyline = null;
        Long realRouteDistance = null;
        // The real route is stored only when points are supplied; its distance then starts at 0.
        // Without points, both the geometry and the distance stay null in the saved favourite.
        if(req.getRealPoints() != null){
            realPolyline = new Polyline(req.getRealPoints());
            realRouteDistance = 0l;
        }

        // The bean is filled first and then converted by the DAO into the entity that is inserted.
        FavouriteTravel favouriteTravel = new FavouriteTravel();
        favouriteTravel.setFavouriteName(favouriteName);
        favouriteTravel.setRoute(req.getTravel());
        favouriteTravel.setRealRouteGeometry(realPolyline);
        favouriteTravel.setDistanceRealRoute(realRouteDistance);
        favouriteTravel.setRealRouteFare(req.getRealRouteFare());

        long operationResult = favouriteTravelDao.insert(FavouriteTravelDao.getEntityFromBean(favouriteTravel));
        // A negative insert result is reported as failure; zero or above as success.
        taskResponse.setSuccessful((operationResult >= 0l));
        return taskResponse;
    }
}
