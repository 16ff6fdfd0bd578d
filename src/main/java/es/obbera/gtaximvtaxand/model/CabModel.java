/*
 * Model for the cab contract with no operations of its own; it only ties that contract's presenter
 * type to the base model.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.mvp.CabInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CabModel extends AbstractModel<CabInterface.RequiredPresenterOperations> implements CabInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(CabModel.class);

    public CabModel() {
    }
}
