/*
 * Moves favourite travels between the favouriteTravel SQLite table, a flat entity and the
 * FavouriteTravel bean with its nested Route. Reads query the columns of ALL_COLUMNS and pass each
 * cursor row to cursorToEntity, which reads cells by position. So the array order, those
 * positional reads and the column list of the insert statement must stay in step. Writes go
 * through entityToContentValues or the prepared insert filled by populateStatementForInsert, and
 * both leave _id out. The two static converters turn points and geometries into JSON text on the
 * way in and parse them back on the way out, while dates pass as text through DatabaseHelper.
 */
package es.obbera.gtaximvtaxand.persistence.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;

import es.obbera.gtaximvtaxand.framework.exception.PersistenceException;
import es.obbera.gtaximvtaxand.framework.helper.DatabaseHelper;
import es.obbera.gtaximvtaxand.framework.persistence.dao.AbstractDao;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTravel;
import es.obbera.gtaximvtaxand.model.bean.Route;
import es.obbera.gtaximvtaxand.persistence.entity.FavouriteTravelEntity;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Supplies the table name, the column list, the row mapping and the insert binding as overrides of
 * AbstractDao, and adds finders that return entities plus static converters to and from the bean.
 */
public class FavouriteTravelDao<Entity extends FavouriteTravelEntity> extends AbstractDao<FavouriteTravelEntity> {

    private static final Logger LOG = LoggerFactory.getLogger(FavouriteTravelDao.class);
    /**
     * Array order fixes the cursor indexes used in cursorToEntity: _id is 0 and realRouteFare is
     * 18, so inserting or moving a name here shifts every later positional read. Some SQL names
     * differ from the entity properties: estimatedRouteGeometryJson feeds routeGeometryJson and
     * realDistance feeds distanceRealRoute.
     */
    private static final String[] ALL_COLUMNS = new String[]{
            "_id", "favouriteName", "title", "estimatedDistance", "estimatedTime", "estimatedFare",
            "originAddress", "originPointJson", "destinationAddress", "destinationPointJson",
            "isArrangeTrip", "isTollFree", "startTime", "endTime", "routeType", "estimatedRouteGeometryJson",
            "realDistance", "realRouteGeometryJson", "realRouteFare"
    };

    public FavouriteTravelDao(SQLiteDatabase database) {
        super(database);
    }

    @Override
    protected String getTableName() {
        // The finders use this name, but the insert text below repeats it literally, so renaming
        // the table means changing both places.
        return "favouriteTravel";
    }

    @Override
    protected String[] getAllColumns() {
        return ALL_COLUMNS;
    }

    /**
     * Builds an entity from the row the cursor already points at and does not move the cursor.
     * Each cell is read by its index in ALL_COLUMNS. Nullable columns are checked with isNull
     * first, so SQL NULL reaches the setters as null. estimatedDistance, estimatedTime and
     * routeType are read directly with no such check.
     */
    @Override
    protected FavouriteTravelEntity cursorToEntity(Cursor cursor) {
        FavouriteTravelEntity favouriteTravel = new FavouriteTravelEntity();

        // _id is always read; it is the key that findById matches.
        favouriteTravel.setId(cursor.getLong(0));
        if (cursor.isNull(1)) {
            favouriteTravel.setFavouriteName(null);
        } else {
            favouriteTravel.setFavouriteName(cursor.getString(1));
        }
        if (cursor.isNull(2)) {
            favouriteTravel.setTitle(null);
        } else {
            favouriteTravel.setTitle(cursor.getString(2));
        }
        favouriteTravel.setEstimatedDistance(cursor.getDouble(3));
        favouriteTravel.setEstimatedTime(cursor.getInt(4));
        if (cursor.isNull(5)) {
            favouriteTravel.setEstimatedFare(null);
        } else {
            favouriteTravel.setEstimatedFare(cursor.getDouble(5));
        }
        if (cursor.isNull(6)) {
            favouriteTravel.setOriginAddress(null);
        } else {
            favouriteTravel.setOriginAddress(cursor.getString(6));
        }
        if (cursor.isNull(7)) {
            favouriteTravel.setOriginPointJson(null);
        } else {
            favouriteTravel.setOriginPointJson(cursor.getString(7));
        }
        if (cursor.isNull(8)) {
            favouriteTravel.setDestinationAddress(null);
        } else {
            favouriteTravel.setDestinationAddress(cursor.getString(8));
        }
        if (cursor.isNull(9)) {
            favouriteTravel.setDestinationPointJson(null);
        } else {
            favouriteTravel.setDestinationPointJson(cursor.getString(9));
        }
        if (cursor.isNull(10)) {
            favouriteTravel.setIsArrangeTrip(null);
        } else {
            // Flags are stored as integers: 1 reads back as true, 0 as false and NULL as null, so
            // each flag keeps three states.
            favouriteTravel.setIsArrangeTrip(cursor.getInt(10) > 0);
        }
        if (cursor.isNull(11)) {
            favouriteTravel.setIsTollFree(null);
        } else {
            favouriteTravel.setIsTollFree(cursor.getInt(11) > 0);
        }
        if (cursor.isNull(12)) {
            favouriteTravel.setStartTime(null);
        } else {
            // Dates are stored as text and parsed with DatabaseHelper.parseDate, the counterpart
            // of the dateToText calls used when writing.
            favouriteTravel.setStartTime(DatabaseHelper.parseDate(cursor.getString(12)));
        }
        if (cursor.isNull(13)) {
            favouriteTravel.setEndTime(null);
        } else {
            favouriteTravel.setEndTime(DatabaseHelper.parseDate(cursor.getString(13)));
        }
        favouriteTravel.setRouteType(cursor.getInt(14));
        if (cursor.isNull(15)) {
            favouriteTravel.setRouteGeometryJson(null);
        } else {
            favouriteTravel.setRouteGeometryJson(cursor.getString(15));
        }
        if (cursor.isNull(16)) {
            favouriteTravel.setDistanceRealRoute(null);
        } else {
            // realDistance is read as a long, matching the bindLong used on insert.
            favouriteTravel.setDistanceRealRoute(cursor.getLong(16));
        }
        if (cursor.isNull(17)) {
            favouriteTravel.setRealRouteGeometryJson(null);
        } else {
            favouriteTravel.setRealRouteGeometryJson(cursor.getString(17));
        }
        if (cursor.isNull(18)) {
            favouriteTravel.setRealRouteFare(null);
        } else {
            favouriteTravel.setRealRouteFare(cursor.getDouble(18));
        }
        return favouriteTravel;
    }

    /**
     * Maps every column except _id to the entity's value. Null properties become explicit putNull
     * entries, so applying these values sets the column to NULL instead of leaving it out of the
     * map.
     */
    @Override
    protected ContentValues entityToContentValues(FavouriteTravelEntity entity) {
        ContentValues contentValues = new ContentValues();
        if (entity.getFavouriteName() == null) {
            contentValues.putNull("favouriteName");
        } else {
            contentValues.put("favouriteName", entity.getFavouriteName());
        }
        if (entity.getTitle() == null) {
            contentValues.putNull("title");
        } else {
            contentValues.put("title", entity.getTitle());
        }
        // These three values have no null branch, unlike the fields around them.
        contentValues.put("estimatedDistance", entity.getEstimatedDistance());
        contentValues.put("estimatedTime", entity.getEstimatedTime());
        if (entity.getEstimatedFare() == null) {
            contentValues.putNull("estimatedFare");
        } else {
            contentValues.put("estimatedFare", entity.getEstimatedFare());
        }
        if (entity.getOriginAddress() == null) {
            contentValues.putNull("originAddress");
        } else {
            contentValues.put("originAddress", entity.getOriginAddress());
        }
        if (entity.getOriginPointJson() == null) {
            contentValues.putNull("originPointJson");
        } else {
            contentValues.put("originPointJson", entity.getOriginPointJson());
        }
        if (entity.getDestinationAddress() == null) {
            contentValues.putNull("destinationAddress");
        } else {
            contentValues.put("destinationAddress", entity.getDestinationAddress());
        }
        if (entity.getDestinationPointJson() == null) {
            contentValues.putNull("destinationPointJson");
        } else {
            contentValues.put("destinationPointJson", entity.getDestinationPointJson());
        }
        if (entity.getIsArrangeTrip() == null) {
            contentValues.putNull("isArrangeTrip");
        } else {
            // Booleans are written as 1 or 0 so that cursorToEntity can read them back with
            // getInt(...) > 0.
            contentValues.put("isArrangeTrip", entity.getIsArrangeTrip() ? 1 : 0);
        }
        if (entity.getIsTollFree() == null) {
            contentValues.putNull("isTollFree");
        } else {
            contentValues.put("isTollFree", entity.getIsTollFree() ? 1 : 0);
        }
        if (entity.getStartTime() == null) {
            contentValues.putNull("startTime");
        } else {
            // Dates are written with dateToText so that parseDate can read them back.
            contentValues.put("startTime", DatabaseHelper.dateToText( entity.getStartTime()));
        }
        if (entity.getEndTime() == null) {
            contentValues.putNull("endTime");
        } else {
            contentValues.put("endTime", DatabaseHelper.dateToText(entity.getEndTime()));
        }
        contentValues.put("routeType", entity.getRouteType());
        if (entity.getRouteGeometryJson() == null) {
            // The entity's routeGeometryJson goes into the estimatedRouteGeometryJson column.
            contentValues.putNull("estimatedRouteGeometryJson");
        } else {
            contentValues.put("estimatedRouteGeometryJson", entity.getRouteGeometryJson());
        }
        if (entity.getDistanceRealRoute() == null) {
            contentValues.putNull("realDistance");
        } else {
            contentValues.put("realDistance", entity.getDistanceRealRoute());
        }
        if (entity.getRealRouteGeometryJson() == null) {
            contentValues.putNull("realRouteGeometryJson");
        } else {
            contentValues.put("realRouteGeometryJson", entity.getRealRouteGeometryJson());
        }
        if (entity.getRealRouteFare() == null) {
            contentValues.putNull("realRouteFare");
        } else {
            contentValues.put("realRouteFare", entity.getRealRouteFare());
        }
        return contentValues;
    }

    /**
     * Lists 18 columns, all except _id, with one placeholder each. populateStatementForInsert
     * binds them by position in this same order, so adding a column needs a new name, a new ? and
     * a new bind call together.
     */
    @Override
    protected String getStatementForInsert() {
        return "insert into favouriteTravel (favouriteName, title, estimatedDistance, " +
                "estimatedTime, estimatedFare, originAddress, originPointJson, " +
                "destinationAddress, destinationPointJson, isArrangeTrip, isTollFree, " +
                "startTime, endTime, routeType, estimatedRouteGeometryJson, realDistance, realRouteGeometryJson, realRouteFare" +
                ") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }

    @Override
    protected void populateStatementForInsert(SQLiteStatement statement, FavouriteTravelEntity entity) {
        // SQLite bind positions start at 1 and each bind advances index. So favouriteName goes to
        // 1, title to 2, estimatedDistance to 3, and so on until realRouteFare at 18.
        int index = 1;

        if (entity.getFavouriteName() == null) {
            statement.bindNull(index++);
        } else {
            statement.bindString(index++, entity.getFavouriteName());
        }
        if (entity.getTitle() == null) {
            statement.bindNull(index++);
        } else {
            statement.bindString(index++, entity.getTitle());
        }
        // estimatedDistance, estimatedTime and routeType are always bound as values, never as
        // NULL.
        statement.bindDouble(index++, entity.getEstimatedDistance());
        statement.bindLong(index++, entity.getEstimatedTime());
        if (entity.getEstimatedFare() == null) {
            statement.bindNull(index++);
        } else {
            statement.bindDouble(index++, entity.getEstimatedFare());
        }
        if (entity.getOriginAddress() == null) {
            statement.bindNull(index++);
        } else {
            statement.bindString(index++, entity.getOriginAddress());
        }
        if (entity.getOriginPointJson() == null) {
            statement.bindNull(index++);
        } else {
            statement.bindString(index++, entity.getOriginPointJson());
        }
        if (entity.getDestinationAddress() == null) {
            statement.bindNull(index++);
        } else {
            statement.bindString(index++, entity.getDestinationAddress());
        }
        if (entity.getDestinationPointJson() == null) {
            statement.bindNull(index++);
        } else {
            statement.bindString(index++, entity.getDestinationPointJson());
        }
        if (entity.getIsArrangeTrip() == null) {
            statement.bindNull(index++);
        } else {
            // true binds 1 and false binds 0, matching the > 0 check in cursorToEntity.
            statement.bindLong(index++, entity.getIsArrangeTrip() ? 1 : 0);
        }
        if (entity.getIsTollFree() == null) {
            statement.bindNull(index++);
        } else {
            statement.bindLong(index++, entity.getIsTollFree() ? 1 : 0);
        }
        if (entity.getStartTime() == null) {
            statement.bindNull(index++);
        } else {
            statement.bindString(index++, DatabaseHelper.dateToText(entity.getStartTime()));
        }
        if (entity.getEndTime() == null) {
            statement.bindNull(index++);
        } else {
            statement.bindString(index++, DatabaseHelper.dateToText(entity.getEndTime()));
        }
        statement.bindLong(index++, entity.getRouteType());
        if (entity.getRouteGeometryJson() == null) {
            statement.bindNull(index++);
        } else {
            statement.bindString(index++, entity.getRouteGeometryJson());
        }
        if (entity.getDistanceRealRoute() == null) {
            statement.bindNull(index++);
        } else {
            statement.bindLong(index++, entity.getDistanceRealRoute());
        }
        if (entity.getRealRouteGeometryJson() == null) {
            statement.bindNull(index++);
        } else {
            statement.bindString(index++, entity.getRealRouteGeometryJson());
        }
        if (entity.getRealRouteFare() == null) {
            // This is the last placeholder, so index is used without incrementing; here it equals
            // 18.
            statement.bindNull(index);
        } else {
            statement.bindDouble(index, entity.getRealRouteFare());
        }
    }

    /**
     * Returns the row whose _id equals id, or null when none matches. Long.toString takes a
     * primitive long, so a null id fails when it is unboxed. A SQLiteException is logged and
     * rethrown as PersistenceException.
     */
    public FavouriteTravelEntity findById(Long id) {
        Cursor cursor = null;
        FavouriteTravelEntity retorno = null;

        try {
            cursor = getDatabase().query(
                    getTableName(),
                    getAllColumns(),
                    "_id = ? ",
                    new String[]{
                            Long.toString(id)
                    }, null, null, null, null);
            // moveToFirst is false for an empty result, which leaves retorno null.
            if (cursor != null && cursor.moveToFirst()) {
                retorno = cursorToEntity(cursor);
            }
        } catch (SQLiteException e) {
            // Logs with the stack trace, then wraps the error so callers see PersistenceException
            // rather than the SQLite type.
            LOG.error(e.getMessage(), e);
            throw new PersistenceException(e);
        } finally {
            // Runs on both the success and the failure path, including when the query never
            // assigned cursor and it is still null.
            DatabaseHelper.close(cursor);
        }

        return retorno;
    }

    /**
     * @return Si hay dos con el mismo nombre devuelve el primero encontrado
     */
    public FavouriteTravelEntity findByFavouriteName(String favouriteName) {
        Cursor cursor = null;
        FavouriteTravelEntity retorno = null;

        try {
            // Compares favouriteName with SQL '=' and no ORDER BY, so among duplicates the row
            // returned is whichever one SQLite yields first.
            cursor = getDatabase().query(
                    getTableName(),
                    getAllColumns(),
                    "favouriteName = ? ",
                    new String[]{
                            favouriteName
                    }, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                retorno = cursorToEntity(cursor);
            }
        } catch (SQLiteException e) {
            LOG.error(e.getMessage(), e);
            throw new PersistenceException(e);
        } finally {
            DatabaseHelper.close(cursor);
        }

        return retorno;
    }

    /**
     * Loads every row into a list, which is empty when the table is empty. SQL sorts the rows by
     * the startTime text in descending order, and rows with a NULL startTime sort after all dated
     * ones in that order.
     */
    public List<FavouriteTravelEntity> findAllOrderByDateAsc() {
        List<FavouriteTravelEntity> retorno = new ArrayList<FavouriteTravelEntity>();
        Cursor cursor = null;

        try {
            cursor = getDatabase().query(
                    getTableName(),
                    getAllColumns(),
                    null,
                    null,
                    null,
                    null,
                    "startTime desc",
                    null);
            // Walks from the first row until isAfterLast and maps each row in query order.
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    FavouriteTravelEntity entity = cursorToEntity(cursor);
                    retorno.add(entity);
                    cursor.moveToNext();
                }
            }
        } catch (SQLiteException e) {
            LOG.error(e.getMessage(), e);
            throw new PersistenceException(e);
        } finally {
            DatabaseHelper.close(cursor);
        }

        return retorno;
    }

    /**
     * Flattens a bean and its Route into one entity. The real route geometry and the route's
     * points and geometry become JSON text through toJson, and a null geometry becomes null. The
     * bean itself must not be null. When the bean has no route, the route fields are left as a new
     * entity holds them. getBeanFromEntity does the reverse.
     */
    public static FavouriteTravelEntity getEntityFromBean(FavouriteTravel bean) {
        FavouriteTravelEntity entity = new FavouriteTravelEntity();
        entity.setId(bean.getId());
        entity.setFavouriteName(bean.getFavouriteName());
        entity.setDistanceRealRoute(bean.getDistanceRealRoute());
        entity.setRealRouteGeometryJson(bean.getRealRouteGeometry() != null ? bean.getRealRouteGeometry().toJson() : null);
        entity.setRealRouteFare(bean.getRealRouteFare());

        Route route = bean.getRoute();
        if (route != null) {
            entity.setTitle(route.getTitle());
            entity.setEstimatedDistance(route.getEstimatedDistance());
            entity.setEstimatedTime(route.getEstimatedTime());
            entity.setEstimatedFare(route.getEstimatedFare());
            entity.setOriginAddress(route.getOriginAddress());
            // A missing origin or destination point is stored as null JSON instead of raising an
            // error.
            entity.setOriginPointJson(route.getOriginPoint() != null ? route.getOriginPoint().toJson() : null);
            entity.setDestinationAddress(route.getDestinationAddress());
            entity.setDestinationPointJson(route.getDestinationPoint() != null ? route.getDestinationPoint().toJson() : null);
            entity.setIsArrangeTrip(route.getIsArrangeTrip());
            entity.setIsTollFree(route.getIsTollFree());
            entity.setStartTime(route.getStartTime());
            entity.setEndTime(route.getEndTime());
            entity.setRouteType(route.getRouteType());
            entity.setRouteGeometryJson(route.getRoute() != null ? route.getRoute().toJson() : null);
        }
        return entity;
    }

    /**
     * Returns null for a null entity. Otherwise it always builds a Route, even when every route
     * column is empty. JSON columns are parsed back with Geometry.fromJson, and points are cast to
     * Point, so stored point JSON must parse to a Point.
     */
    public static FavouriteTravel getBeanFromEntity(FavouriteTravelEntity entity) {
        FavouriteTravel bean = null;

        if (entity != null) {
            bean = new FavouriteTravel();
            bean.setId(entity.getId());
            bean.setFavouriteName(entity.getFavouriteName());
            bean.setDistanceRealRoute(entity.getDistanceRealRoute());
            bean.setRealRouteGeometry(entity.getRealRouteGeometryJson() != null ? Geometry.fromJson(entity.getRealRouteGeometryJson()) : null);
            bean.setRealRouteFare(entity.getRealRouteFare());

            Route route = new Route();
            // The Route gets the favourite's id, because the table has no separate route key.
            route.setId(entity.getId());
            route.setTitle(entity.getTitle());
            route.setEstimatedDistance(entity.getEstimatedDistance());
            route.setEstimatedTime(entity.getEstimatedTime());
            route.setEstimatedFare(entity.getEstimatedFare());
            route.setOriginAddress(entity.getOriginAddress());
            route.setOriginPoint(entity.getOriginPointJson() != null ? (Point) Point.fromJson(entity.getOriginPointJson()) : null);
            route.setDestinationAddress(entity.getDestinationAddress());
            route.setDestinationPoint((entity.getDestinationPointJson() != null ? (Point) Point.fromJson(entity.getDestinationPointJson()) : null));
            route.setIsArrangeTrip(entity.getIsArrangeTrip());
            route.setIsTollFree(entity.getIsTollFree());
            route.setStartTime(entity.getStartTime());
            route.setEndTime(entity.getEndTime());
            route.setRouteType(entity.getRouteType());
            route.setRoute(entity.getRouteGeometryJson() != null ? Geometry.fromJson(entity.getRouteGeometryJson()) : null);
            bean.setRoute(route);
        }
        return bean;
    }
}
