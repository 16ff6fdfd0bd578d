package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;

/**
 * Interface for {@link SplashScreenModel}, {@link SplashScreenPresenter} and {@link SplashScreenActivity}.
 */
public interface SplashScreenInterface {
    /**
     * Required View methods available to Presenter.
     */
    interface RequiredViewOperations extends ViewOperations {

        void navigateToLogin();

        void navigateToHome();

        void onErrorInitialize(String message);

    }

    /**
     * Operations offered from
     * {@link RequiredViewOperations} to
     * {@link SplashScreenPresenter}.
     */
    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        /**
         * forceUpdate is passed straight to the model initialize.
         */
        void initialize(boolean forceUpdate);

        void setAccessNumber();

    }

    /**
     * Required Presenter methods available to Model.
     */
    interface RequiredPresenterOperations {

        /**
         * Success carries no data; the presenter then reads isUserLogged to choose login or home.
         */
        void onInitialize();

        /**
         * The view error takes one message, so the presenter reduces key and message to it.
         */
        void onErrorInitialize(String key, String message);

    }

    /**
     * Operations from {@link SplashScreenPresenter} to
     * {@link SplashScreenModel}.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void initialize(boolean forceUpdate);

        /**
         * Synchronous checks that the presenter can call without waiting for a callback.
         */
        boolean isApplicationStarted();

        boolean isUserLogged();

        void setAccessNumber();

        /**
         * fromGoToHome tells the model the call comes from going to the home screen.
         */
        void sendPushNotificationsIfNeeded(boolean fromGoToHome);

    }

}
