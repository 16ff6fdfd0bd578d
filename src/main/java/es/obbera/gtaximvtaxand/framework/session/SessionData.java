package es.obbera.gtaximvtaxand.framework.session;

import java.util.HashMap;
import java.util.Map;

/**
 * Datos de sesión por entidad (id de usuario): clave -> valor. Se guarda como JSON.
 */
public class SessionData {

    /**
     * The outer key is the entity id, and the inner map holds that entity's values. getData
     * returns this same map, so callers change it in place.
     */
    private Map<Long, Map<String, Object>> data = new HashMap<>();

    public Map<Long, Map<String, Object>> getData() {
        return data;
    }
}
