/*
 * Declares the contract for loading the user rights content as a list of
 * UserRightsAndObligationsSection. The presenter and the model both expose loadUserRights. The
 * model answers with onLoadUserRights or with onErrorLoadUserRights, which carries a message and
 * an error title. The view receives the same list type, which the obligations screen also uses.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.UserRightsAndObligationsSection;

import java.util.List;

/**
 * It contains the methods that should be implemented in UserRights screen. It is used for MVP model
 */
public interface UserRightsInterface {

    interface RequiredViewOperations extends ViewOperations {

        void onLoadUserRights(List<UserRightsAndObligationsSection> sectionList);
    }

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        void loadUserRights();
    }

    interface RequiredPresenterOperations {

        void onLoadUserRights(List<UserRightsAndObligationsSection> sectionList);

        /**
         * Failure callback with a message and an error title; no list is passed on this path.
         */
        void onErrorLoadUserRights(String message, String errorTitle);

    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void loadUserRights();
    }
}
