/*
 * Model for a single town's detail screen; it holds no state and declares no operations beyond
 * AbstractModel.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.mvp.TownInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Modelo ficha del municipio.
 */
public class TownModel extends AbstractModel<TownInterface.RequiredPresenterOperations>
        implements TownInterface.ProvidedModelOperations {

    private final static Logger LOG = LoggerFactory.getLogger(TownModel.class);

    public TownModel() {
    }
}
