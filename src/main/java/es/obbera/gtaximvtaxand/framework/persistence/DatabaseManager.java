package es.obbera.gtaximvtaxand.framework.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.PersistenceException;
import es.obbera.gtaximvtaxand.framework.helper.IOHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clase que gestiona el acceso concurrente a la base de datos.
 * <p>
 */
public final class DatabaseManager {

    private static final Logger LOG = LoggerFactory.getLogger(DatabaseManager.class);

    // Singleton
    private static DatabaseManager sInstance;

    private SQLiteOpenHelper mOpenHelper;
    private SQLiteDatabase mDatabase;
    private int mOpenCounter;

    private DatabaseManager(Application application) {
        mOpenHelper = getInstanceOfOpenHelper(application.getConfig().getString("database_helper"), application.getApplicationContext());
    }

    /**
     * Devuelve una instancia única del gestor de base de datos.
     *
     * @return DatabaseManager.
     */
    public static DatabaseManager getInstance() {
        synchronized (DatabaseManager.class) {
            if (sInstance == null) {
                // The lock makes sure that concurrent first calls build only one manager and one
                // open helper.
                sInstance = new DatabaseManager(Application.getInstance());
            }
        }
        return sInstance;
    }

    /**
     * Abre la base de datos si esta cerrada. En caso contrario incrementa el contador de accesos
     *
     * La conexion se mantiene abierta mientras desde ningún sitio se lance peticion de cierre de conexion.
     * Cuando ese es al caso se efectua el cierre de conexion correspondiente.
     *
     * @return SQLiteDatabase.
     */
    public SQLiteDatabase openDatabase() {
        synchronized (mLock) {
            // Only the first of several nested opens asks the helper for a database; later callers
            // get the same shared instance back. For example, two opens then one close leave the
            // connection open with the counter at 1.
            if (++mOpenCounter == 1) {
                mDatabase = mOpenHelper.getWritableDatabase();
            }
        }
        return mDatabase;
    }

    /**
     * Cierra la base de datos.
     *
     * A traves de un contador de acceso controla si la base de datos debe ser cerrada. En caso contrario
     * disminuye el contador en una unidad.
     *
     */
    public void closeDatabase() {
        synchronized (mLock) {
            // The connection is closed only when the last outstanding open is balanced by a close,
            // so every openDatabase call must be paired with exactly one closeDatabase call.
            if (--mOpenCounter == 0) {
                IOHelper.closeQuietly(mDatabase);
            }
        }
    }

    /**
     * Devuelve un gestor de base de datos.
     *
     * @param sqliteOpenHelper   Clase de creación de la base de datos.
     * @param context Contexto de la aplicación.
     * @return SQLiteOpenHelper.
     */
    private SQLiteOpenHelper getInstanceOfOpenHelper(String sqliteOpenHelper, Context context) {
        try {
            // The class named in the "database_helper" setting must declare a public static
            // getInstance(Context) method that returns a SQLiteOpenHelper.
            return (SQLiteOpenHelper) Class.forName(sqliteOpenHelper).getMethod("getInstance", Context.class).invoke(null, context);
        } catch (Exception e) {
            LOG.error(e.getMessage(), e);
            // Any reflection or cast failure is logged and rethrown as PersistenceException, so
            // the singleton's constructor fails rather than leaving a null helper.
            throw new PersistenceException(e);
        }
    }

    // Objeto de bloqueo
    private final Object mLock = new Object();
}
