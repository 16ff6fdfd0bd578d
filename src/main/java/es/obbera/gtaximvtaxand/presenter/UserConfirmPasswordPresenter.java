/*
 * Sets a password after the user types it twice. confirmPassword shows progress and passes both
 * strings to the model, which reports back through a success, error or validation callback. Every
 * callback hides progress first. On success the view is sent home, on error a dialog is shown, and
 * a validation failure shows the matching message on the view.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.UserConfirmPasswordModel;
import es.obbera.gtaximvtaxand.mvp.UserConfirmPasswordInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The presenter handle the user confirm password activity in MVP pattern.
 */
public class UserConfirmPasswordPresenter extends AbstractPresenter<UserConfirmPasswordInterface.RequiredPresenterOperations, UserConfirmPasswordInterface.ProvidedModelOperations,UserConfirmPasswordInterface.RequiredViewOperations,UserConfirmPasswordModel>
implements UserConfirmPasswordInterface.RequiredPresenterOperations,UserConfirmPasswordInterface.ProvidedPresenterOperations{

    private static final Logger LOG = LoggerFactory.getLogger(UserConfirmPasswordPresenter.class);

    @Override
    public void onCreate(UserConfirmPasswordInterface.RequiredViewOperations view) {
        super.onCreate(UserConfirmPasswordModel.class,this,view);
    }

    @Override
    public void confirmPassword(String password, String confirmPassword) {
        showProgress();
        // Both values go to the model as typed; emptiness and mismatch checks come back as the
        // onEmpty and onDifferent callbacks below rather than being done here.
        getModel().confirmPassword(password,confirmPassword);
    }

    @Override
    public void onConfirmPassword() {
        hideProgress();
        if(getView() != null ){
            getView().navigateToHome();
        }
    }

    @Override
    public void onErrorConfirmPassword(String error, String response) {
        hideProgress();
        // Only the error text reaches the dialog; the response argument is not passed on.
        showErrorAlertDialog(error);
    }

    /**
     * Validation results come back through the same progress cycle as a server call, so progress
     * is hidden before the message is shown.
     */
    @Override
    public void onEmptyPassword() {
        hideProgress();
        if(getView() != null){
            getView().showMessagePasswordEmpty();
        }
    }

    @Override
    public void onEmptyConfirmPassword() {
        hideProgress();
        if(getView() != null){
            getView().showMessageConfirmPasswordEmpty();
        }
    }

    @Override
    public void onDifferentPassword() {
        hideProgress();
        if(getView() != null){
            getView().showMessageDifferentPassword();
        }
    }
}
