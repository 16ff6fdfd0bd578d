/*
 * Model side of the information service screen; it adds no operations beyond its base class and
 * holds only a logger.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.mvp.InformationServiceInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InformationServiceModel extends AbstractModel<InformationServiceInterface.RequiredPresenterOperations> implements InformationServiceInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(InformationServiceModel.class);

}
