package es.obbera.gtaximvtaxand.framework.persistence.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import es.obbera.gtaximvtaxand.framework.exception.PersistenceException;
import es.obbera.gtaximvtaxand.framework.helper.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract Data Access Object
 *
 * Clase abstracta que implementa un CRUD de acceso a datos sobre una base de datos SQLite.
 *
 */
public abstract class AbstractDao<T> {

    public static final String SQL_ORDER_ASC = " asc";

    public static final String SQL_ORDER_DESC = " desc";

    public static final String SQL_FINALIZER = ";";

    private static final Logger LOG = LoggerFactory.getLogger(AbstractDao.class);

    private SQLiteDatabase mDatabase;

    protected AbstractDao(SQLiteDatabase database) {
        mDatabase = database;
    }

    /**
     * Returns the database
     *
     * @return database
     */
    protected SQLiteDatabase getDatabase() {
        return mDatabase;
    }

    /**
     * Return the table name
     *
     * @return string with the table name
     */
    protected abstract String getTableName();

    /**
     * Returns all columns of the table
     *
     * @return string array with the all columns
     */
    protected abstract String[] getAllColumns();

    /**
     * Returns the primary key column.
     *
     * @return string name of the primary key column (default _id)
     */
    protected String getPkColumnName() {
        return "_id";
    }

    /**
     * Converts a cursor to an Object
     *
     * @param cursorObject
     * @return converter Object
     */
    protected abstract T cursorToEntity(Cursor cursorObject);

    /**
     * Converts an Object to a ContentValues
     *
     * @param object the object
     * @return ContentValues with the converted Object
     */
    protected abstract ContentValues entityToContentValues(T object);

    /**
     * Obtiene las sentencias preparadas en bloque para la insercion de registros de forma masiva.
     *
     * @return cadena con las sentencias preparadas para insertar registros en forma masiva.
     */
    protected abstract String getStatementForInsert();

    /**
     * Prepara una sentencia en bloque de insercion para insertar de forma masiva un objeto
     *
     * @param statement
     *            sentencia SQLite utilizada para la insercion masiva.
     * @param object
     *            objeto que sera insertado en la BD.
     */
    protected abstract void populateStatementForInsert(SQLiteStatement statement, T object);

    /**
     * Vacia la tabla asociada al DAO.
     */
    public void deleteAll() {
        try {
            // A null where clause deletes every row of the table.
            mDatabase.delete(getTableName(), null, null);
        } catch (Exception e) {
            LOG.error(e.getMessage(), e);
            // Every database error is logged and then rethrown wrapped in PersistenceException, so
            // callers handle one exception type.
            throw new PersistenceException(e);
        }
    }

    /**
     * Inserta una lista de objetos en la base de datos utilizando el mecanismo de inserccion masiva de SQLite.
     * NOTA: El DAO debe implementar getStatementForInsert()
     *
     * @param items
     *            lista de objetos que seran insertados en la BD.
     */
    public void insert(List<T> items) {
        try {
            // A null or empty list is a no-op, so no statement is compiled.
            if (items != null && items.size() > 0) {
                // One statement is compiled and reused for every item, so the SQL from
                // getStatementForInsert() must match the bindings made in
                // populateStatementForInsert().
                SQLiteStatement statement = mDatabase.compileStatement(getStatementForInsert());
                // There is no transaction here, so if one item fails, the rows inserted before it
                // stay in the table.
                for (T item : items) {
                    populateStatementForInsert(statement, item);
                    statement.executeInsert();
                    // Clears the bindings so that a parameter the next item leaves unbound does
                    // not keep the previous item's value.
                    statement.clearBindings();
                }
            }
        } catch (Exception e) {
            LOG.error(e.getMessage(), e);
            throw new PersistenceException(e);
        }
    }

    /**
     * Inserta un objeto en la base de datos.
     *
     * @param object
     *            The object
     * @return item pk
     */
    public Long insert(T object) {
        try {
            // insertOrThrow raises on a constraint violation instead of returning -1, so a failed
            // insert surfaces as a PersistenceException.
            return mDatabase.insertOrThrow(getTableName(), null, entityToContentValues(object));
        } catch (Exception e) {
            LOG.error(e.getMessage(), e);
            throw new PersistenceException(e);
        }
    }

    /**
     * Inserta o actualiza un objeto en la base de datos.
     *
     * @param object
     *            The object
     */
    public void insertOrUpdate(T object) {
        try {
            // CONFLICT_REPLACE deletes the conflicting row and inserts a new one, so columns
            // missing from the ContentValues take their defaults rather than keeping their old
            // values.
            mDatabase.insertWithOnConflict(getTableName(), null, entityToContentValues(object),
                    SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            LOG.error(e.getMessage(), e);
            throw new PersistenceException(e);
        }
    }

    /**
     * Obtiene todos los registros de la tabla
     *
     * @return A list with the items
     */
    public List<T> findAll() {

        List<T> objects = new ArrayList<>();
        Cursor cursor = null;

        try {
            cursor = mDatabase.query(getTableName(), getAllColumns(),
                    null, null, null, null, null);
            // moveToFirst() returns false on an empty result, so an empty table yields an empty
            // list, never null.
            if (cursor != null && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    T object = cursorToEntity(cursor);
                    objects.add(object);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            LOG.error(e.getMessage(), e);
            throw new PersistenceException(e);
        } finally {
            // Runs on both the success and the error path, so the cursor is released even when
            // mapping throws.
            DatabaseHelper.close(cursor);
        }
        return objects;
    }

    /**
     * Obtiene el elemento por su clave primaria.
     *
     * @param pk
     *            The requesting primary key
     * @return The requested item
     */
    public T findByPk(Long pk) {
        Cursor cursor = null;
        T object = null;

        try {
            cursor = mDatabase.query(getTableName(), getAllColumns(),
                    getPkColumnName() + " = ?", new String[] { Long.toString(pk) }, null, null, null);
            // Only the first matching row is mapped; returns null when no row matches.
            if (cursor != null && cursor.moveToFirst()) {
                object = cursorToEntity(cursor);
            }
        } catch (Exception e) {
            LOG.error(e.getMessage(), e);
            throw new PersistenceException(e);
        } finally {
            DatabaseHelper.close(cursor);
        }
        return object;
    }

    /**
     * Elimina un registro dada su clave primaria.
     *
     * @param pk
     *            The primary key
     */
    public void deleteByPk(Long pk) {
        try {
            // Deleting a pk that does not exist removes nothing and does not fail.
            mDatabase.delete(getTableName(), getPkColumnName() + " = ?", new String[] { Long.toString(pk) });
        } catch (Exception e) {
            LOG.error(e.getMessage(), e);
            throw new PersistenceException(e);
        }
    }

    /**
     * Actualiza un registro dada su clave primaria.
     *
     * @param entity
     * @param pk
     *            the primary key
     */
    public void updateByPk(T entity, Long pk) {
        try {
            // Every column in entityToContentValues is written, including a primary key column if
            // the subclass puts one there.
            mDatabase.update(getTableName(), entityToContentValues(entity), getPkColumnName() + " = ?",
                    new String[] { Long.toString(pk) });
        } catch (Exception e) {
            LOG.error(e.getMessage(), e);
            throw new PersistenceException(e);
        }
    }
}
