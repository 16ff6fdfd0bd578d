package es.obbera.gtaximvtaxand.view;

import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;

import java.util.List;

/**
 * Interfaz que expone los métodos que debe disponer una clase para soportar el ver navegar a la
 * lista de viajes de una ciudad en concreto.
 */
public interface SearchFixedPriceNavigator {

    /**
     * Navega a lista de viajes con la lista dada.
     *
     * @param fixedPriceTrips Lista de viajes a establecer.
     */
    void navigateToSearchFixedPriceList(List<FixedPriceTrip> fixedPriceTrips);

    /**
     * @return Lista de viajes.
     */
    List<FixedPriceTrip> getFixedPriceTripList();
}
