/*
 * Declares one contract shared by account creation and forgotten-password screens. A single
 * validateUserRegister takes a createAccount flag plus identity, licence, birth date, email, phone
 * and terms-acceptance values. RequiredPresenterOperations has one callback per validation
 * failure, plus separate success and error pairs for both flows. The view shows one message per
 * failure and navigates either to phone verification or to login.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;

import java.util.Date;

/**
 * It contains the methods that should be implemented in UserCreateAccountAndForgotPasswordFragment screen. It is used for MVP model
 */
public interface UserCreateAccountAndForgotPasswordFragmentInterface {

    interface RequiredViewOperations extends ViewOperations {
        void showMessageIdEmpty();

        void showMessagePhoneNumberEmpty();

        void showMessageInvalidPhoneNumber();

        void showMessageInvalidId();

        void showMessageInvalidMail();

        void showMessageLicenseEmpty();

        void showMessageInvalidLicenseNumber();

        void showMessageBirthDateEmpty();

        void navigateToVerificationPhoneNumber();

        void navigateToLogin();
    }

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        /**
         * The createAccount flag selects the flow. Birthday is a java.util.Date while the other
         * identity fields are strings, and isCheckTermsAndCondition is passed as a plain boolean.
         */
        void validateUserRegister(boolean createAccount, String id, String licenseDriver, Date birthday, String email, String phone, boolean isCheckTermsAndCondition);
    }

    interface RequiredPresenterOperations {

        /**
         * Result pair for the forgotten-password flow; onCreateAccount and onErrorCreateAccount
         * below are the pair for account creation.
         */
        void onRememberPassword();

        void onErrorRememberPassword(String message, String error);

        void onEmptyId();

        void onEmptyPhoneNumber();

        void onInvalidPhoneNumber();

        void onInvalidId();

        void onInvalidEmail();

        void onCreateAccount();

        void onErrorCreateAccount(String message, String error);

        void onEmptyLicense();

        void onInvalidLicenseNumber();

        void onEmptyBirthDate();
    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void validateUserRegister(boolean createAccount, String id, String licenseDriver, Date birthday, String email, String phone, boolean isCheckTermsAndCondition);
    }
}
