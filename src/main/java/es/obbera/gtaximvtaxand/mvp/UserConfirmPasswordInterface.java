/*
 * Declares the contract for a password confirmation step. confirmPassword takes both typed entries
 * on the presenter and on the model. RequiredPresenterOperations has separate callbacks for an
 * empty password, an empty confirmation, a mismatch, success, and a generic error with message and
 * error strings. The view has one message method per validation failure plus navigateToHome.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;

/**
 * It contains the methods that should be implemented in UserConfirmPassword screen. It is used for MVP model
 */
public interface UserConfirmPasswordInterface {

    interface RequiredViewOperations extends ViewOperations {

        void showMessagePasswordEmpty();

        void showMessageConfirmPasswordEmpty();

        void showMessageDifferentPassword();

        void navigateToHome();

    }

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {
        void confirmPassword(String password, String confirmPassword);

    }

    interface RequiredPresenterOperations {

        void onEmptyPassword();

        void onEmptyConfirmPassword();

        /**
         * Distinct from the two empty-field callbacks; by name it pairs with the view's
         * showMessageDifferentPassword.
         */
        void onDifferentPassword();

        void onConfirmPassword();

        void onErrorConfirmPassword(String message, String error);

    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {
        void confirmPassword(String password, String confirmPassword);
    }
}
