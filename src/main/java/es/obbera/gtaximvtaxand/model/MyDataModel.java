/*
 * Reports to the presenter, read directly from Preference without running any task, whether the
 * user is logged in with PMC and whether the user is a taxi driver.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.mvp.MyDataInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyDataModel extends AbstractModel<MyDataInterface.RequiredPresenterOperations>
                         implements MyDataInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(MyDataModel.class);

    @Override
    public void getUserHasPmcInfo() {
        // The taxi-driver flag is a Boolean that may be null, and null is reported as false.
        Boolean userTaxiDriver = Preference.isUserTaxiDriver();

        getPresenter().onGetUserInfo(Preference.getUserLoggedWithPMC(),
                userTaxiDriver != null ? userTaxiDriver.booleanValue() : false);
    }

}
