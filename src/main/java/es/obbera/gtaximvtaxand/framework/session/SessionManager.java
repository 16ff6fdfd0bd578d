/*
 * Keeps an in-memory store of values per entity id and key for the whole process, and persists it
 * as JSON under the "session" preference. The single instance loads that JSON when first used.
 * Callers then read and write values by entity id and a key built with String.format. save writes
 * a JSON snapshot from a new thread, holding the same lock that putData and removeData use.
 */
package es.obbera.gtaximvtaxand.framework.session;

import android.text.TextUtils;

import es.obbera.gtaximvtaxand.framework.helper.GsonHelper;
import es.obbera.gtaximvtaxand.framework.persistence.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SessionManager {

    private static final Logger LOG = LoggerFactory.getLogger(SessionManager.class);

    private final Object lock = new Object();
    private final SessionData sessionData;

    /**
     * The holder class delays building the instance until getInstance first runs, and JVM class
     * initialization makes that happen once.
     */
    private static class SessionManagerHolder {
        static final SessionManager INSTANCE = new SessionManager();
    }

    public static SessionManager getInstance() {
        return SessionManagerHolder.INSTANCE;
    }

    private SessionManager() {
        // A missing or empty "session" string starts a fresh SessionData instead of parsing.
        String jsonWebSession = PreferenceManager.getInstance().getString("session");
        if (!TextUtils.isEmpty(jsonWebSession)) {
            sessionData = GsonHelper.getInstance().fromJson(jsonWebSession, SessionData.class);
        } else {
            sessionData = new SessionData();
        }
    }

    public void save() {
        // Each call starts its own thread, so save returns before the preference is written;
        // holding lock keeps serialization from running during a putData or removeData.
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    String jsonWebSession = GsonHelper.getInstance().toJson(sessionData);
                    PreferenceManager.getInstance().setString("session", jsonWebSession);
                }
            }
        }).start();
    }

    /**
     * Returns null both when the entity has no map and when the key is absent from it.
     */
    private Object getData(Long entityId, String key) {
        Map<String, Object> entityData = sessionData.getData().get(entityId);
        if (entityData != null) {
            return entityData.get(key);
        }

        return null;
    }

    public String getDataString(Long entityId, String key, Object... args) {
        return (String)getData(entityId, String.format(key, args));
    }

    /**
     * The key still goes through String.format, so a % in it is read as a format specifier.
     */
    public String getDataString(Long entityId, String key) {
        return (String)getData(entityId, String.format(key));
    }

    public Boolean getDataBoolean(Long entityId, String key, Object... args) {
        Object value = getData(entityId, String.format(key, args));
        // A missing value reads as false, not null.
        if (value == null) {
            return false;
        }
        return (Boolean)value;
    }

    public Long getDataLong(Long entityId, String key, Object... args) {
        Object value = getData(entityId, String.format(key, args));
        if (value == null) {
            return null;
        }
        // The value must be stored as a String, e.g. "42" gives 42L; a value of another type fails
        // the cast, as in the Double and Integer getters.
        return Long.valueOf((String)value);
    }

    public Double getDataDouble(Long entityId, String key, Object... args) {
        Object value = getData(entityId, String.format(key, args));
        if (value == null) {
            return null;
        }
        return Double.valueOf((String)value);
    }

    public Integer getDataInt(Long entityId, String key, Object... args) {
        Object value = getData(entityId, String.format(key, args));
        if (value == null) {
            return null;
        }
        return Integer.valueOf((String)value);
    }

    public <T> T getDataObject(Long entityId, String key, Class<T> model, Object... args) {
        Object value = getData(entityId, String.format(key, args));
        if (value != null) {
            // A value already of the model type is returned as is; any other value is written to
            // JSON and parsed as model, so a stored map with matching fields still yields a model.
            if (model.isInstance(value)) {
                return model.cast(value);
            }
            String jsonValue = GsonHelper.getInstance().toJson(value);
            return GsonHelper.getInstance().fromJson(jsonValue, model);
        }

        return null;
    }

    /**
     * The key is formatted first, e.g. "trip_%d" with 5 stores under "trip_5"; the entity's map is
     * created on its first put.
     */
    public void putData(Long entityId, String key, Object value, Object... args) {
        synchronized (lock) {

            Map<String, Object> entityData = sessionData.getData().get(entityId);
            if (entityData == null) {
                entityData = new HashMap<>();
                sessionData.getData().put(entityId, entityData);
            }
            entityData.put(String.format(key, args), value);
        }
    }

    /**
     * Stores key exactly as given, without String.format, unlike the varargs overload and
     * removeData.
     */
    public void putData(Long entityId, String key, Object value) {
        synchronized (lock) {

            Map<String, Object> entityData = sessionData.getData().get(entityId);
            if (entityData == null) {
                entityData = new HashMap<>();
                sessionData.getData().put(entityId, entityData);
            }
            entityData.put(key, value);
        }
    }

    /**
     * Changes memory only; save must run afterwards to persist the removal.
     */
    public void removeData(Long entityId, String key, Object... args) {
        synchronized (lock) {
            Map<String, Object> entityData = sessionData.getData().get(entityId);
            if (entityData != null) {
                entityData.remove(String.format(key, args));
            }
        }
    }
}
