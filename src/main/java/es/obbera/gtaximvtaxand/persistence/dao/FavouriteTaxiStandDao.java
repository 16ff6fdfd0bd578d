/*
 * Maps favourite taxi stands between an SQLite table, a persistence entity and a model bean. Rows
 * are read through the fixed column list, so cursor indices match its order, and written either as
 * ContentValues or by binding six positional parameters into an insert statement. The two finders
 * run single-table queries, keep only the first matching row, wrap SQLite errors in
 * PersistenceException and close the cursor on every path. The static converters move data between
 * the entity and the bean, and a null entity converts to a null bean.
 */
package es.obbera.gtaximvtaxand.persistence.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import es.obbera.gtaximvtaxand.framework.exception.PersistenceException;
import es.obbera.gtaximvtaxand.framework.helper.DatabaseHelper;
import es.obbera.gtaximvtaxand.framework.persistence.dao.AbstractDao;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;
import es.obbera.gtaximvtaxand.persistence.entity.FavouriteTaxiStandEntity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FavouriteTaxiStandDao<Entity extends FavouriteTaxiStandEntity>
        extends AbstractDao<FavouriteTaxiStandEntity> {

    // LOGGER
    private static final Logger LOG =
            LoggerFactory.getLogger(FavouriteTaxiStandDao.class);

    /**
     * Column order is significant: cursorToEntity reads by position, so index 0 is _id and index 6
     * is gisY; reordering this array without updating those indices would load values into the
     * wrong fields.
     */
    private final static String[] ALL_COLUMNS = {
            "_id",
            "idTaxiStand",
            "favouriteName",
            "address",
            "typeTaxiStand",
            "gisX",
            "gisY"};

    public FavouriteTaxiStandDao(SQLiteDatabase database) {
        super(database);
    }

    protected String getTableName() {
        return "favouriteTaxiStand";
    }

    protected String[] getAllColumns() {
        return ALL_COLUMNS;
    }

    /**
     * Expects a cursor already positioned on a row that was queried with the columns in
     * ALL_COLUMNS order. Each nullable column is checked with isNull first so that SQL NULL
     * becomes a null wrapper value rather than a zero or empty value.
     */
    protected FavouriteTaxiStandEntity cursorToEntity(Cursor cursor) {

        FavouriteTaxiStandEntity favouriteTaxiStand = new FavouriteTaxiStandEntity();

        favouriteTaxiStand.setId(cursor.getLong(0));
        if (cursor.isNull(1)) {
            favouriteTaxiStand.setIdTaxiStand(null);
        } else {
            favouriteTaxiStand.setIdTaxiStand(cursor.getLong(1));
        }
        if (cursor.isNull(2)) {
            favouriteTaxiStand.setFavouriteName(null);
        } else {
            favouriteTaxiStand.setFavouriteName(cursor.getString(2));
        }
        if (cursor.isNull(3)) {
            favouriteTaxiStand.setAddress(null);
        } else {
            favouriteTaxiStand.setAddress(cursor.getString(3));
        }

        // typeTaxiStand is read without a null branch, unlike the other optional columns, so it is
        // treated as always present.
        favouriteTaxiStand.setTypeTaxiStand(cursor.getInt(4));

        if (cursor.isNull(5)) {
            favouriteTaxiStand.setGisX(null);
        } else {
            favouriteTaxiStand.setGisX(cursor.getDouble(5));
        }

        if (cursor.isNull(6)) {
            favouriteTaxiStand.setGisY(null);
        } else {
            favouriteTaxiStand.setGisY(cursor.getDouble(6));
        }

        return favouriteTaxiStand;
    }

    /**
     * Builds the column map without _id, so the key is left to the table or to the caller. Null
     * fields are written with putNull, so the column is explicitly set to NULL rather than left
     * out of the map.
     */
    protected ContentValues entityToContentValues(FavouriteTaxiStandEntity favouriteTaxiStand) {

        ContentValues values = new ContentValues();

        if (favouriteTaxiStand.getIdTaxiStand() == null) {
            values.putNull("idTaxiStand");
        }
        else {
            values.put("idTaxiStand", favouriteTaxiStand.getIdTaxiStand());
        }
        if (favouriteTaxiStand.getFavouriteName() == null) {
            values.putNull("favouriteName");
        }
        else {
            values.put("favouriteName", favouriteTaxiStand.getFavouriteName());
        }
        if (favouriteTaxiStand.getAddress() == null) {
            values.putNull("address");
        }
        else {
            values.put("address", favouriteTaxiStand.getAddress());
        }

        // typeTaxiStand is put directly, matching the way cursorToEntity reads it without a null
        // check.
        values.put("typeTaxiStand", favouriteTaxiStand.getTypeTaxiStand());

        if (favouriteTaxiStand.getGisX() == null) {
            values.putNull("gisX");
        }
        else {
            values.put("gisX", favouriteTaxiStand.getGisX());
        }
        if (favouriteTaxiStand.getGisY() == null) {
            values.putNull("gisY");
        }
        else {
            values.put("gisY", favouriteTaxiStand.getGisY());
        }

        return values;
    }


    //--- Insert

    protected String getStatementForInsert() {
        // _id is absent from the column list, and the six placeholders follow the listed columns
        // in order, which populateStatementForInsert relies on.
        return "insert into favouriteTaxiStand" +
                " (idTaxiStand, favouriteName, address, typeTaxiStand, gisX, gisY) " +
                "values (?, ?, ?, ?, ?, ?)";
    }

    /**
     * Binds the parameters by 1-based index in the same order as the insert statement: 1
     * idTaxiStand, 2 favouriteName, 3 address, 4 typeTaxiStand, 5 gisX, 6 gisY. Each null field is
     * bound with bindNull so that it is stored as SQL NULL.
     */
    protected void populateStatementForInsert(SQLiteStatement statement,FavouriteTaxiStandEntity favouriteTaxiStand) {
        if (favouriteTaxiStand.getIdTaxiStand() == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindLong(1, favouriteTaxiStand.getIdTaxiStand());
        }
        if (favouriteTaxiStand.getFavouriteName() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, favouriteTaxiStand.getFavouriteName());
        }
        if (favouriteTaxiStand.getAddress() == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, favouriteTaxiStand.getAddress());
        }

        // The int type value is widened to long, because SQLiteStatement offers bindLong but no
        // int binder.
        statement.bindLong(4, favouriteTaxiStand.getTypeTaxiStand());

        if (favouriteTaxiStand.getGisX() == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindDouble(5, favouriteTaxiStand.getGisX());
        }
        if (favouriteTaxiStand.getGisY() == null) {
            statement.bindNull(6);
        }
        else {
            statement.bindDouble(6, favouriteTaxiStand.getGisY());
        }
    }



    //--- Consultas

    /**
     * Recupera una paradaTaxi por su idFavouriteTaxiStand.
     * @param id
     * @return Entity
     */
    public FavouriteTaxiStandEntity findById(Long id) {
        // Returns null when no row has this _id. The id must be non-null, because
        // Long.toString(long) unboxes it and a null id throws NullPointerException.
        FavouriteTaxiStandEntity favouriteTaxiStand = null;
        Cursor cursor = null;
        try {

            // The id is passed as a selection argument string; for example, id 42 becomes the
            // argument "42" and matches the row whose _id is 42.
            cursor = getDatabase().query(
                    getTableName(),
                    ALL_COLUMNS,
                    "_id = ? ",
                    new String[] {Long.toString(id)},
                    null, null, null, null);

            if (cursor != null) {
                // Only the first row is converted; moveToFirst returns false on an empty result,
                // leaving the result null.
                if (cursor.moveToFirst()) {
                    favouriteTaxiStand = cursorToEntity(cursor);
                }
            }

        } catch (SQLiteException sqle) {
            // The error is logged with its stack trace and then rethrown wrapped, so callers see
            // PersistenceException rather than the SQLite type.
            LOG.error(sqle.getMessage(), sqle);
            throw new PersistenceException(sqle);

        } finally {
            // Runs after both success and the rethrow, so the cursor is released on every path.
            DatabaseHelper.close(cursor);
        }

        return favouriteTaxiStand;
    }

    /**
     * Recupera una paradaTaxi por su favouriteName.
     * @param favouriteName
     * @return Entity
     */
    public FavouriteTaxiStandEntity findByFavouriteName(String favouriteName) {
        // Matches favouriteName exactly. If several rows share the name, only the first row
        // returned by the query is used; if none match, the result is null.
        FavouriteTaxiStandEntity favouriteTaxiStand = null;
        Cursor cursor = null;
        try {

            cursor = getDatabase().query(
                    getTableName(),
                    ALL_COLUMNS,
                    "favouriteName = ? ",
                    new String[] {favouriteName},
                    null, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    favouriteTaxiStand = cursorToEntity(cursor);
                }
            }

        } catch (SQLiteException sqle) {
            LOG.error(sqle.getMessage(), sqle);
            throw new PersistenceException(sqle);

        } finally {
            DatabaseHelper.close(cursor);
        }

        return favouriteTaxiStand;
    }



    /**
     * Convierte un Bean a su Entidad correspondiente.
     * @param bean el Bean a convertir
     * @return Entity relacionada con el Bean
     */
    public static FavouriteTaxiStandEntity getEntityFromBean(FavouriteTaxiStand bean) {
        // Builds a new entity from the bean's getters. The bean must be non-null, because its
        // getters are called without a check.
        FavouriteTaxiStandEntity entity = null;
        entity = new FavouriteTaxiStandEntity();

        entity.setId(bean.getId());
        entity.setIdTaxiStand(bean.getId());
        entity.setFavouriteName(bean.getFavouriteName());
        entity.setAddress(bean.getAddress());
        entity.setTypeTaxiStand(bean.getTypeTaxiStand());
        entity.setGisX(bean.getGisX());
        entity.setGisY(bean.getGisY());

        return entity;
    }




    /**
     * Convierte una Entidad a su Bean (modelo) correspondiente.
     * @param entity la Entidad a convertir
     * @return Bean relacionado con la entidad
     */
    public static FavouriteTaxiStand getBeanFromEntity(FavouriteTaxiStandEntity entity) {
        // A null entity yields a null bean, so the result of findById or findByFavouriteName can
        // be passed in directly when no row was found.
        FavouriteTaxiStand bean = null;
        if (entity != null) {
            bean = new FavouriteTaxiStand();

            bean.setId(entity.getId());
            bean.setFavouriteName(entity.getFavouriteName());
            bean.setAddress(entity.getAddress());
            bean.setTypeTaxiStand(entity.getTypeTaxiStand());
            bean.setGisX(entity.getGisX());
            bean.setGisY(entity.getGisY());
        }

        return bean;
    }





}
