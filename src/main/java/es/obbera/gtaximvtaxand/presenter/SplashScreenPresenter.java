/*
 * Decides where the app goes after the splash screen. initialize checks the model first. If the
 * application has already started, it routes straight to home or login by login state and then
 * lets the model send push notifications. Otherwise it asks the model to initialize and waits for
 * onInitialize or onErrorInitialize. Every view call sits behind a null check on getView, so a
 * missing view makes the call a no-op.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.SplashScreenModel;
import es.obbera.gtaximvtaxand.mvp.SplashScreenInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The presenter handle the splash screen activity in MVP pattern.
 */
public class SplashScreenPresenter extends AbstractPresenter<SplashScreenInterface.RequiredPresenterOperations, SplashScreenInterface.ProvidedModelOperations,SplashScreenInterface.RequiredViewOperations,SplashScreenModel>
implements SplashScreenInterface.RequiredPresenterOperations,SplashScreenInterface.ProvidedPresenterOperations{

    private static final Logger LOG = LoggerFactory.getLogger(SplashScreenPresenter.class);

    @Override
    public void onCreate(SplashScreenInterface.RequiredViewOperations view) {
        super.onCreate(SplashScreenModel.class,this,view);
    }

    @Override
    public void initialize(boolean fromNotification) {
        // A started application skips model initialization entirely. For example, started and
        // logged in calls navigateToHome, then sendPushNotificationsIfNeeded with the same flag.
        if(getModel().isApplicationStarted()){
            if (getModel().isUserLogged()) {
                navigateToHome();
            } else {
                navigateToLogin();
            }
            // Runs after navigation in both branches and receives fromNotification unchanged.
            getModel().sendPushNotificationsIfNeeded(fromNotification);
        }else{
            getModel().initialize(fromNotification);
        }
    }

    @Override
    public void setAccessNumber() {
        getModel().setAccessNumber();
    }

    @Override
    public void onInitialize() {
        // After the model finishes initializing, the user goes to login without any check of login
        // state.
        navigateToLogin();
    }

    @Override
    public void onErrorInitialize(String error, String response) {
        // The response text is not passed on; the view receives only the error.
        if(getView() != null){
            getView().onErrorInitialize(error);
        }
    }

    private void navigateToLogin(){
        if(getView() != null){
            getView().navigateToLogin();
        }
    }

    private void navigateToHome(){
        if(getView() != null){
            getView().navigateToHome();
        }
    }
}
