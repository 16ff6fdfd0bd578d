/*
 * Logs a user in. login shows progress and hands username and password to the model, which answers
 * through onLogin, onErrorLogin, onUserIdIncorrect or onPasswordEmpty. Each of these hides
 * progress; then success goes home, an error shows a dialog and a validation problem shows a
 * message. getLastUsernameLogged prefills the username field from the model.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.UserLoginModel;
import es.obbera.gtaximvtaxand.mvp.UserLoginInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The presenter handle the user login activity in MVP pattern.
 */
public class UserLoginPresenter extends AbstractPresenter<UserLoginInterface.RequiredPresenterOperations, UserLoginInterface.ProvidedModelOperations,UserLoginInterface.RequiredViewOperations,UserLoginModel>
        implements UserLoginInterface.RequiredPresenterOperations,UserLoginInterface.ProvidedPresenterOperations{

    private static final Logger LOG = LoggerFactory.getLogger(UserLoginPresenter.class);

    @Override
    public void onCreate(UserLoginInterface.RequiredViewOperations view) {
        super.onCreate(UserLoginModel.class,this,view);
    }

    @Override
    public void onLogin() {
        LOG.trace("on login");
        hideProgress();
        // Progress is hidden before navigating, so the indicator is cleared even when no view is
        // attached to receive navigateToHome.
        navigateToHome();
    }

    @Override
    public void onErrorLogin(String error, String response) {
        hideProgress();
        showErrorAlertDialog(error,response);
    }

    @Override
    public void onUserIdIncorrect(boolean isEmpty) {
        hideProgress();
        if(getView() != null){
            // isEmpty is passed through unchanged, letting one view method cover both an empty and
            // an incorrect user id.
            getView().showMessageUserIdIncorrect(isEmpty);
        }
    }

    @Override
    public void onPasswordEmpty() {
        hideProgress();
        if(getView() != null) {
            getView().showMessagePasswordEmpty();
        }
    }

    @Override
    public void login(String username, String password) {
        showProgress();
        getModel().login(username,password);
    }

    @Override
    public void getLastUsernameLogged() {
        if(getView() != null) {
            // The model is read synchronously here, with no progress and no callback, and nothing
            // is read when no view is attached.
            getView().setInputUsername(getModel().getLastUserIdLogged());
        }
    }

    private void navigateToHome(){
        if(getView() != null){
            getView().navigateToHome();
        }
    }

    private void resetInputPassword(){
        if(getView() != null){
            getView().resetInputPassword();
        }
    }

}
