/*
 * Declares the contract for loading the user obligations content as a list of
 * UserRightsAndObligationsSection. The presenter and the model both expose loadUserObligations.
 * The model answers with onLoadUserObligations or with onErrorLoadUserObligations, which carries a
 * message and an error title. The view's onLoadUserObligations takes the same list type, which
 * UserRightsInterface also uses.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.UserRightsAndObligationsSection;

import java.util.List;

/**
 * It contains the methods that should be implemented in UserObligations screen. It is used for MVP model
 */
public interface UserObligationsInterface {

    interface RequiredViewOperations extends ViewOperations {

        void onLoadUserObligations(List<UserRightsAndObligationsSection> sectionList);
    }

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        void loadUserObligations();
    }

    interface RequiredPresenterOperations {

        void onLoadUserObligations(List<UserRightsAndObligationsSection> sectionList);

        /**
         * Failure callback with a message and an error title; no list is passed on this path.
         */
        void onErrorLoadUserObligations(String message, String errorTitle);
    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void loadUserObligations();
    }
}
