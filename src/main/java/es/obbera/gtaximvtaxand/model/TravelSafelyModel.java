/*
 * Model for the travel-safely screen; it has only a logger and an empty constructor and declares
 * no operations of its own.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.mvp.TravelSafelyInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Modelo seguridad durante el viaje.
 */
public class TravelSafelyModel extends AbstractModel<TravelSafelyInterface.RequiredPresenterOperations>
        implements TravelSafelyInterface.ProvidedModelOperations {

    private final static Logger LOG = LoggerFactory.getLogger(TravelSafelyModel.class);

    public TravelSafelyModel() {
    }
}
