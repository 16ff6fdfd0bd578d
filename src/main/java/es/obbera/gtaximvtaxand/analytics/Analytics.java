package es.obbera.gtaximvtaxand.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Eventos de analítica de la aplicación (pantallas vistas y acciones del usuario). No hay servicio
 * de analítica: cada evento se escribe en el log.
 */
public class Analytics {

    /**
     * Every event below is only written to this log at info level.
     */
    private static final Logger LOG = LoggerFactory.getLogger(Analytics.class);

    private Context mContext;

    public Analytics() {
    }

    public Analytics(Context context) {
        this.mContext = context;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Pantalla mostrada.
     *
     * @param screenName nombre de la pantalla
     * @param activity   actividad que la muestra
     */
    public void screen(String screenName, Activity activity) {
        // A null activity is logged as "null" instead of throwing.
        LOG.info("screen: {} ({})", screenName,
                activity != null ? activity.getClass().getSimpleName() : null);
    }

    /**
     * Evento genérico con sus parámetros.
     */
    public void event(String name, Bundle parameters) {
        // The bundle is logged through its toString, so parameters appear as Bundle prints them.
        LOG.info("event: {} {}", name, parameters);
    }

    public void eventCalculateRoutes() {
        // Each fixed event uses a constant name, so log filters can match it exactly.
        LOG.info("event: calculate_routes");
    }

    public void eventSaveTaxiStandToFavourites() {
        LOG.info("event: save_taxi_stand_to_favourites");
    }

    public void eventSaveLocationToFavourites() {
        LOG.info("event: save_location_to_favourites");
    }

    public void eventSaveRouteToFavourites() {
        LOG.info("event: save_route_to_favourites");
    }

    public void eventSaveTravelToFavourites() {
        LOG.info("event: save_travel_to_favourites");
    }

    /**
     * @param isTraveler true si el objeto lo da de alta el viajero, false si el taxista
     */
    public void eventNewLostObject(boolean isTraveler) {
        // The flag goes into the log line so the same event name covers both creators.
        LOG.info("event: new_lost_object traveler={}", isTraveler);
    }

    /**
     * Nueva sugerencia o reclamación.
     */
    public void eventNewSyr(String category, String type) {
        LOG.info("event: new_syr category={} type={}", category, type);
    }

    public void eventError(String name, String detail) {
        LOG.info("event: error {} {}", name, detail);
    }
}
