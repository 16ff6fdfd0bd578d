/*
 * Loads rights sections through its model. loadUserRights delegates the request, a successful load
 * passes the sections on to the view, and a failure shows a dialog with the given title and text.
 * The view and model come from the inherited getView and getModel.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.UserRightsModel;
import es.obbera.gtaximvtaxand.model.bean.UserRightsAndObligationsSection;
import es.obbera.gtaximvtaxand.mvp.UserRightsInterface;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserRightsPresenter
        extends AbstractPresenter<UserRightsInterface.RequiredPresenterOperations, UserRightsInterface.ProvidedModelOperations, UserRightsInterface.RequiredViewOperations, UserRightsModel>
        implements UserRightsInterface.RequiredPresenterOperations, UserRightsInterface.ProvidedPresenterOperations {

    private static final Logger LOG = LoggerFactory.getLogger(UserRightsPresenter.class);


    @Override
    public void onCreate(final UserRightsInterface.RequiredViewOperations view) {

        super.onCreate(UserRightsModel.class, this, view);

    }
    @Override
    public void loadUserRights() {


        // Pure delegation with no progress indicator, so neither callback below has anything to
        // hide.
        getModel().loadUserRights();

    }

    @Override
    public void onLoadUserRights(final List<UserRightsAndObligationsSection> sections) {

        // Sections that arrive after the view has gone are dropped.
        if (getView() != null) {
            getView().onLoadUserRights(sections);
        }

    }

    @Override
    public void onErrorLoadUserRights(final String title, final String text) {

        // The error goes through the inherited dialog helper rather than the view, so no view null
        // check is needed here.
        showErrorAlertDialog(title, text);

    }


}
