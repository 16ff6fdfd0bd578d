/*
 * Declares the contract for verifying a phone number. The presenter and the model both expose
 * verifyPhoneNumber. The model answers with success, an empty-number signal, or an error carrying
 * description and error strings. The view either shows the empty-number message or navigates to
 * password confirmation.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;

/**
 * It contains the methods that should be implemented in the UserVerificationPhone screen. It is used for MVP model
 */
public interface UserVerificationPhoneInterface {

    interface RequiredViewOperations extends ViewOperations {
        void showMessagePhoneNumberEmpty();

        void navigateToConfirmPassword();
    }

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {
        /**
         * The number is a boxed Long, so null can be passed; the callbacks include
         * onEmptyPhoneNumber for the empty case.
         */
        void verifyPhoneNumber(Long phoneNumber);
    }

    interface RequiredPresenterOperations {

        void onVerifyPhoneNumber();

        /**
         * Argument order is description first, then error.
         */
        void onErrorVerifyPhoneNumber(String description, String error);

        void onEmptyPhoneNumber();
    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {
        void verifyPhoneNumber(Long phoneNumber);
    }
}
