/*
 * Drives phone number verification. verifyPhoneNumber shows a progress indicator and hands the
 * number to the model, and the model's outcome comes back through one of three callbacks. Success
 * moves the view to the confirm password step, an error opens a dialog, and an empty number makes
 * the view show its own message.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.UserVerificationPhoneModel;
import es.obbera.gtaximvtaxand.mvp.UserVerificationPhoneInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class  UserVerificationPhonePresenter
        extends AbstractPresenter<UserVerificationPhoneInterface.RequiredPresenterOperations, UserVerificationPhoneInterface.ProvidedModelOperations, UserVerificationPhoneInterface.RequiredViewOperations, UserVerificationPhoneModel>
        implements UserVerificationPhoneInterface.RequiredPresenterOperations, UserVerificationPhoneInterface.ProvidedPresenterOperations {

    private static final Logger LOG = LoggerFactory.getLogger(UserVerificationPhonePresenter.class);


    @Override
    public void onCreate(final UserVerificationPhoneInterface.RequiredViewOperations view) {

        super.onCreate(UserVerificationPhoneModel.class, this, view);

    }

    @Override
    public void verifyPhoneNumber(final Long phoneNumber) {

        // Progress is shown before the model call and each of the three callbacks hides it, so any
        // new outcome path must hide it too.
        showProgress();
        getModel().verifyPhoneNumber(phoneNumber);
    }

    @Override
    public void onVerifyPhoneNumber() {
        hideProgress();
        // Navigation is skipped when the view is no longer attached.
        if (getView() != null) {
            getView().navigateToConfirmPassword();
        }
    }

    @Override
    public void onErrorVerifyPhoneNumber(final String errorCode, final String errorMessage) {

        hideProgress();
        showErrorAlertDialog(errorCode);
    }

    @Override
    public void onEmptyPhoneNumber() {

        // Empty input is reported by the model rather than checked here, so the progress shown in
        // verifyPhoneNumber still has to be hidden.
        hideProgress();
        if (getView() != null) {
            getView().showMessagePhoneNumberEmpty();
        }
    }
}
