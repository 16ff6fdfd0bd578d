package es.obbera.gtaximvtaxand.view.custom;

import es.obbera.gtaximvtaxand.model.bean.RouteDirection;

import java.util.List;

/**
 * Summary data of a route option: fare, time, distance, title, type and steps.
 */
public interface StepsRouteView {

    /**
     * Esta función devuelve el coste estimado de la ruta
     * @return          El coste de la ruta
     */
    Double getEstimatedFare();

    /**
     * Esta función devuelve la duración estimada de la ruta
     * @return          El tiempo de la ruta
     */
    int getEstimatedTime();

    /**
     * Esta función devuelve la distancia estimada de la ruta
     * @return          La distancia de la ruta
     */
    double getEstimatedDistance();

    /**
     * Esta función devuelve el título de la ruta
     * @return        El título de la ruta
     */
    String getTitle();

    /**
     * Esta función devuelve el identificador del tipo de ruta
     * @return          El tipo de ruta
     */
    int getRouteType();

    /**
     * Esta función devuelve la lista de los pasos de la ruta
     * @return          La lista de pasos de la ruta
     */
    List<RouteDirection> getRouteDirections();

}
