package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.mvp.HomeInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is responsible for performing all the business logic for the Home screen.
 *
 */
public class HomeModel extends AbstractModel<HomeInterface.RequiredPresenterOperations>
        implements HomeInterface.ProvidedModelOperations {

    // ---------------------------------------------------------------------------------------------
    // Properties
    // ---------------------------------------------------------------------------------------------

    private static final Logger LOG = LoggerFactory.getLogger(HomeModel.class);

}
