/*
 * Model for the town list screen; it adds no operations of its own beyond what AbstractModel and
 * the interface provide.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.mvp.TownListInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Modelo listado de municipios.
 */
public class TownListModel extends AbstractModel<TownListInterface.RequiredPresenterOperations>
        implements TownListInterface.ProvidedModelOperations {

    private final static Logger LOG = LoggerFactory.getLogger(TownListModel.class);

    public TownListModel() {
    }
}
