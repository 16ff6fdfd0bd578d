/*
 * Handles registration and password recovery in one fragment. validateUserRegister shows progress
 * and passes the form (licence, id, birth date, phone, email and the conditions flag) to the
 * model. The model answers with a success callback, an error callback, or one of several callbacks
 * for empty or invalid fields. Every callback hides progress first. Both successes send the view
 * to phone-number verification, errors show a dialog, and validation failures show a field
 * message.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.UserCreateAccountAndForgotPasswordFragmentModel;
import es.obbera.gtaximvtaxand.mvp.UserCreateAccountAndForgotPasswordFragmentInterface;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The presenter handle the user create account and forgotten password fragment in MVP pattern.
 */
public class UserCreateAccountAndForgotPasswordFragmentPresenter extends AbstractPresenter<UserCreateAccountAndForgotPasswordFragmentInterface.RequiredPresenterOperations, UserCreateAccountAndForgotPasswordFragmentInterface.ProvidedModelOperations,UserCreateAccountAndForgotPasswordFragmentInterface.RequiredViewOperations,UserCreateAccountAndForgotPasswordFragmentModel>
implements UserCreateAccountAndForgotPasswordFragmentInterface.RequiredPresenterOperations,UserCreateAccountAndForgotPasswordFragmentInterface.ProvidedPresenterOperations{

    private static final Logger LOG = LoggerFactory.getLogger(UserCreateAccountAndForgotPasswordFragmentPresenter.class);

    @Override
    public void onCreate(UserCreateAccountAndForgotPasswordFragmentInterface.RequiredViewOperations view) {
        super.onCreate(UserCreateAccountAndForgotPasswordFragmentModel.class,this,view);
    }

    @Override
    public void validateUserRegister(boolean isLicence, String licence, String id, Date birthDate, String phoneNumber, String email, boolean readConditions) {
        showProgress();
        getModel().validateUserRegister(isLicence,licence,id,birthDate,phoneNumber,email,readConditions);
    }

    @Override
    public void onCreateAccount() {
        hideProgress();
        if(getView() != null){
            // Creating an account and remembering the password end on the same verification
            // screen.
            getView().navigateToVerificationPhoneNumber();
        }
    }

    @Override
    public void onErrorCreateAccount(String error, String response) {
        hideProgress();
        // Both error and response go to the dialog here.
        showErrorAlertDialog(error,response);
    }

    @Override
    public void onRememberPassword() {
        hideProgress();
        if(getView() != null){
            getView().navigateToVerificationPhoneNumber();
        }
    }

    @Override
    public void onErrorRememberPassword(String error, String response) {
        hideProgress();
        // Unlike onErrorCreateAccount, only the error text reaches the dialog; the response is not
        // passed on.
        showErrorAlertDialog(error);
    }

    /**
     * The empty and invalid callbacks below each map one model validation result to one view
     * message, each behind a check that a view is attached.
     */
    @Override
    public void onEmptyLicense() {
        hideProgress();
        if(getView() != null){
            getView().showMessageLicenseEmpty();
        }
    }

    @Override
    public void onEmptyId() {
        hideProgress();
        if(getView() != null){
            getView().showMessageIdEmpty();
        }
    }

    @Override
    public void onEmptyBirthDate() {
        hideProgress();
        if(getView() != null){
            getView().showMessageBirthDateEmpty();
        }
    }

    @Override
    public void onEmptyPhoneNumber() {
        hideProgress();
        if(getView() != null){
            getView().showMessagePhoneNumberEmpty();
        }
    }

    /**
     * Invalid-value callbacks follow the same pattern as the empty ones: hide progress, then show
     * one field message if a view is present.
     */
    @Override
    public void onInvalidLicenseNumber() {
        hideProgress();
        if(getView() != null){
            getView().showMessageInvalidLicenseNumber();
        }
    }

    @Override
    public void onInvalidId() {
        hideProgress();
        if(getView() != null){
            getView().showMessageInvalidId();
        }
    }

    @Override
    public void onInvalidPhoneNumber() {
        hideProgress();
        if(getView() != null){
            getView().showMessageInvalidPhoneNumber();
        }
    }

    @Override
    public void onInvalidEmail() {
        hideProgress();
        if(getView() != null){
            getView().showMessageInvalidMail();
        }
    }
}
