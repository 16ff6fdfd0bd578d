/*
 * Loads obligation sections through a model and passes the outcome on. loadUserObligations hands
 * the request to the model. A successful load gives the sections to the view, and a failure shows
 * a dialog with the given title and text. Model and view are reached through the inherited
 * getModel and getView.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.UserObligationsModel;
import es.obbera.gtaximvtaxand.model.bean.UserRightsAndObligationsSection;
import es.obbera.gtaximvtaxand.mvp.UserObligationsInterface;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserObligationsPresenter
        extends AbstractPresenter<UserObligationsInterface.RequiredPresenterOperations, UserObligationsInterface.ProvidedModelOperations, UserObligationsInterface.RequiredViewOperations, UserObligationsModel>
        implements UserObligationsInterface.RequiredPresenterOperations, UserObligationsInterface.ProvidedPresenterOperations {

    private static final Logger LOG = LoggerFactory.getLogger(UserObligationsPresenter.class);

    @Override
    public void onCreate(final UserObligationsInterface.RequiredViewOperations view) {

        super.onCreate(UserObligationsModel.class, this, view);

    }
    @Override
    public void loadUserObligations() {


        // Only delegates; no progress indicator is shown, so neither callback has anything to
        // hide.
        getModel().loadUserObligations();

    }

    @Override
    public void onLoadUserObligations(final List<UserRightsAndObligationsSection> sections) {

        // The view may be gone by the time the sections arrive, and then they are dropped;
        // otherwise they are passed on unchanged, even when empty.
        if (getView() != null) {
            getView().onLoadUserObligations(sections);
        }

    }

    @Override
    public void onErrorLoadUserObligations(final String title, final String text) {

        showErrorAlertDialog(title, text);

    }


}
