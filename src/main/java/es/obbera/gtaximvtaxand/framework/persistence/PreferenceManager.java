package es.obbera.gtaximvtaxand.framework.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import es.obbera.gtaximvtaxand.framework.application.Application;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clase que gestiona las preferencias de usuario.
 * <p>
 */
public class PreferenceManager {

    private static final Logger LOG = LoggerFactory.getLogger(PreferenceManager.class);

    private static final String PREFERENCE_NAME = "Application";

    private final SharedPreferences mSharedPreferences;

    /**
     * Devuelve una instancia única del gestor de preferencias.
     *
     * @return PreferenceManager.
     */
    public static PreferenceManager getInstance() {
        return PreferenceManagerHolder.INSTANCE;
    }

    private PreferenceManager(Context context) {
        // All keys share one private file named "Application", so different callers must use
        // distinct keys.
        mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     *
     * Obtener preferencia de usuario mediante la clave como String
     */
    public String getString(String key) {
        // A missing key gives null here, but 0, 0L or false in the numeric and boolean getters, so
        // an absent value and a stored default cannot be told apart there.
        String value = mSharedPreferences.getString(key, null);
        // Keys and values are written to the debug log as they are, including any sensitive
        // preference contents.
        LOG.debug("obtener, clave: {}, valor: {}", key, value);
        return value;
    }

    /**
     *
     * Obtener preferencia de usuario mediante la clave como Long
     */
    public long getLong(String key) {
        long value = mSharedPreferences.getLong(key, 0L);
        LOG.debug("obtener, clave: {}, valor: {}", key, value);
        return value;
    }

    /**
     *
     * Obtener preferencia de usuario mediante la clave como Boolean
     */
    public boolean getBoolean(String key) {
        boolean value = mSharedPreferences.getBoolean(key, false);
        LOG.debug("obtener, clave: {}, valor: {}", key, value);
        return value;
    }

    /**
     *
     * Obtener preferencia de usuario mediante la clave como Int
     */
    public int getInt(String key) {
        int value = mSharedPreferences.getInt(key, 0);
        LOG.debug("obtener, clave: {}, valor: {}", key, value);
        return value;
    }

    /**
     *
     * Fijar preferencia de usuario mediante par clave/valor como String
     */
    public void setString(String key, String value) {
        LOG.debug("fijar, clave: {}, valor: {}", key, value);
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        // Storing null for a key removes that key, so a later getString returns null.
        editor.putString(key, value);
        // apply() writes to disk asynchronously. The in-memory value is visible to later getters
        // at once, but a write failure is not reported.
        editor.apply();
    }

    /**
     *
     * Fijar preferencia de usuario mediante par clave/valor como Long
     */
    public void setLong(String key, long value) {
        LOG.debug("fijar, clave: {}, valor: {}", key, value);
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     *
     * Fijar preferencia de usuario mediante par clave/valor como Boolean
     */
    public void setBoolean(String key, boolean value) {
        LOG.debug("fijar, clave: {}, valor: {}", key, value);
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }


    /**
     *
     * Fijar preferencia de usuario mediante par clave/valor como Int
     */
    public void setInt(String key, Integer value) {
        LOG.debug("fijar, clave: {}, valor: {}", key, value);
        final SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(key, value);
        // A null value fails with NullPointerException when it is unboxed for putInt.
        editor.apply();
    }

    /**
     *
     * Gestor de instancia única de tipo PreferenceManager
     */
    private static class PreferenceManagerHolder {
        /**
         * The holder class is loaded only on the first getInstance call, so
         * Application.getInstance() must already be available by then. The JVM's class
         * initialization makes this lazy creation thread-safe without explicit locking.
         */
        static final PreferenceManager INSTANCE = new PreferenceManager(Application.getInstance());
    }
}
