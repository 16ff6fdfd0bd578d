/*
 * Model for the town map screen; it declares no operations of its own beyond AbstractModel and its
 * interface contract.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.mvp.TownMapInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Modelo mapa de municipios.
 */
public class TownMapModel extends AbstractModel<TownMapInterface.RequiredPresenterOperations>
        implements TownMapInterface.ProvidedModelOperations {

    private final static Logger LOG = LoggerFactory.getLogger(TownMapModel.class);

    public TownMapModel() {
    }
}
