/*
 * Ties the card-details contract's presenter operations to AbstractModel and adds no model
 * operations of its own.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.mvp.MyDataCardsDetailsInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyDataCardsDetailsModel extends AbstractModel<MyDataCardsDetailsInterface.RequiredPresenterOperations>
        implements MyDataCardsDetailsInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(MyDataCardsDetailsModel.class);
}
