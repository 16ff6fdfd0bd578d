/*
 * Connects the license-details contract's required presenter operations to AbstractModel, with no
 * model operations defined here.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.mvp.MyDataLicenseDetailsInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyDataLicenseDetailsModel extends AbstractModel<MyDataLicenseDetailsInterface.RequiredPresenterOperations>
                                       implements MyDataLicenseDetailsInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(MyDataLicenseDetailsModel.class);
}
