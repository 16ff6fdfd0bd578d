/*
 * Declares the login screen contract. The presenter offers login and getLastUsernameLogged. On the
 * model side, login reports only through RequiredPresenterOperations callbacks, while
 * getLastUserIdLogged returns a String directly. The view can prefill the username with
 * setInputUsername, clear the password with resetInputPassword, and navigate home.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;

/**
 * It contains the methods that should be implemented in the UserLogin screen. It is used for MVP model
 */
public interface UserLoginInterface {

    interface RequiredViewOperations extends ViewOperations {

        void navigateToHome();

        void showMessagePasswordEmpty();

        /**
         * Takes a boolean rather than acting as a one-shot signal, matching onUserIdIncorrect
         * among the presenter callbacks.
         */
        void showMessageUserIdIncorrect(boolean showText);

        void resetInputPassword();

        void setInputUsername(String username);
    }

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        void getLastUsernameLogged();

        void login(String username, String password);
    }

    interface RequiredPresenterOperations {

        /**
         * Argument order is message first, then title.
         */
        void onErrorLogin(String message, String title);

        void onUserIdIncorrect(boolean userIdIncorrect);

        void onLogin();

        void onPasswordEmpty();
    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void login(String username, String password);

        String getLastUserIdLogged();
    }
}
