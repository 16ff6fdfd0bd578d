/*
 * Startup screen that checks for Google Play services on every resume and, when they are
 * available, asks the presenter to initialize with the tablet flag. The presenter is attached in
 * onResume and detached in onPause, so its callbacks, either navigation or onErrorInitialize,
 * reach the activity only while it is resumed. Navigation broadcasts to AutoStartReceiver, opens
 * MainActivity after a short delay and finishes the splash. An initialization error shows a dialog
 * whose retry button runs initialization again.
 */
package es.obbera.gtaximvtaxand.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.mvp.SplashScreenInterface;
import es.obbera.gtaximvtaxand.presenter.SplashScreenPresenter;
import es.obbera.gtaximvtaxand.receiver.AutoStartReceiver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Activity que representa a la vista inicial de la aplicación, la cual realiza la carga y configuración de los datos.
 */
public class SplashScreenActivity extends AbstractActivity<SplashScreenInterface.RequiredViewOperations, SplashScreenInterface.ProvidedPresenterOperations, SplashScreenPresenter>
        implements SplashScreenInterface.RequiredViewOperations {

    private final static Logger LOG = LoggerFactory.getLogger(SplashScreenActivity.class);

    private static final int ANIM_ITEM_DURATION = 1000;
    private static final int ITEM_DELAY = 300;
    private static final int STARTUP_DELAY = 300;
    /**
     * Request code passed to the Play services error dialog so a later result can be matched to
     * it.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Delay in milliseconds before the posted navigation runs; with 1 it runs on the next pass of
     * the message loop.
     */
    private static final int SPLASH_SCREEN_DURATION = 1;

    /**
     * While false, window focus changes with hasFocus true are forwarded to super; a loss of focus
     * is never forwarded.
     */
    private boolean mAnimationStarted = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the layout is inflated with
        // it.
        setTheme(R.style.AppTheme_NoActionBar);

        super.onCreate(savedInstanceState, SplashScreenPresenter.class, this);

        setContentView(R.layout.activity_splash_screen);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Attaching the view here pairs with the null passed in onPause, so the presenter holds
        // this activity only while it is resumed.
        getPresenter().onChangeView((SplashScreenInterface.RequiredViewOperations) this);
        getPresenter().setAccessNumber();

        // If Play services are missing, initialization is skipped and checkPlayServices has
        // already shown a dialog or finished the activity.
        if (checkPlayServices()) {
            initialize();
        }
    }

    private void initialize() {
        getPresenter().initialize(getResources().getBoolean(R.bool.isTablet));
    }

    @Override
    protected void onPause() {
        getPresenter().onChangeView(null);
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus && !mAnimationStarted) {
            super.onWindowFocusChanged(hasFocus);
        }
    }

    /**
     * Este método se encarga de navegar a la vista de la pantalla principal de la aplicación.
     */
    public void navigateToLogin() {
        // Both navigation entry points open MainActivity.
        this.navigateToActivity(MainActivity.class);
    }

    /**
     * Este método se encarga de navegar a la vista de la pantalla principal de la aplicación.
     */
    public void navigateToHome() {
        this.navigateToActivity(MainActivity.class);
    }

    /**
     * Encapsulación de navegación entre activities.
     */
    private void navigateToActivity(final Class activity) {
        // The no-argument Handler posts to the current thread's looper, so the Runnable runs on
        // the UI thread after SPLASH_SCREEN_DURATION ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                /**
                 * Inicia todos los servicios necesarios
                 */
                initServices();
                Intent intent = new Intent(SplashScreenActivity.this, activity);
                startActivity(intent);
                // Finishing after startActivity keeps the splash screen out of the back stack.
                finish();
            }
        }, SPLASH_SCREEN_DURATION);
    }

    private void initServices() {
        // Explicit broadcast: the intent names AutoStartReceiver, so only that receiver gets it.
        sendBroadcast(new Intent(getApplicationContext(), AutoStartReceiver.class));
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS; any other code returns false after either a
     * resolution dialog or, for unresolvable errors, closing the activity.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode))
                apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
                        .show();
            else {
                LOG.info("El dispositivo no está soportado.");
                finish();
            }
            return false;
        }
        return true;
    }

    @Override
    public void onErrorInitialize(final String error) {
        // Instanciar drawable con el icono de error y tintarlo de color rojo
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_warning_white_36dp);
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(getApplicationContext(), R.color.red));
        // Mostrar notificación
        final AlertDialog alertDialog = createAlertDialog(error != null ? error : getString(R.string.error_generic));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.retry), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                // Retry calls initialize directly, without checking Play services again.
                initialize();
            }
        });
        alertDialog.show();
    }
}
