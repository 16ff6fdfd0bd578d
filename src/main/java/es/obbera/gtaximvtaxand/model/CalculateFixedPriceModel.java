/*
 * Model for the fixed-price contract that declares no operations; it only binds that contract's
 * presenter type to the base model class.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.mvp.FixedPriceInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalculateFixedPriceModel extends AbstractModel<FixedPriceInterface.RequiredPresenterOperations> implements FixedPriceInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(CalculateFixedPriceModel.class);

    public CalculateFixedPriceModel() {
    }
}
