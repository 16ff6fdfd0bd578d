/*
 * Makes sure a device UUID and a public token are stored in preferences before the presenter goes
 * on from the splash screen. If the UUID is missing, the full chain runs: fetch and store the
 * UUID, then fetch and store the token, send the push token, and call onInitialize. If only the
 * token is missing, the chain starts at the token step. The model also reports whether startup has
 * already been done, reports the login state, and counts app launches.
 */
package es.obbera.gtaximvtaxand.model;

import android.text.TextUtils;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.intent.InstanceIdService;
import es.obbera.gtaximvtaxand.mvp.SplashScreenInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.GetDeviceUuidTask;
import es.obbera.gtaximvtaxand.task.GetPublicTokenTask;
import es.obbera.gtaximvtaxand.task.request.GetDeviceUuidTaskRequest;
import es.obbera.gtaximvtaxand.task.request.GetPublicTokenTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetDeviceUuidTaskResponse;
import es.obbera.gtaximvtaxand.task.response.GetPublicTokenTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SplashScreenModel extends AbstractModel<SplashScreenInterface.RequiredPresenterOperations>
        implements SplashScreenInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(SplashScreenModel.class);

    @Override
    public void initialize(final boolean isTablet) {
        String deviceUuid = Preference.getDeviceUuid();
        String publicToken = Preference.getPublicToken();
        // The UUID is checked first because its chain goes on to fetch the token as well, so a
        // missing token is handled only when the UUID is present.
        if (TextUtils.isEmpty(deviceUuid)) {
            getDeviceUuidFromServer(isTablet);
        } else if (TextUtils.isEmpty(publicToken)) {
            getPublicTokenFromServer(isTablet);
        } else {
            // Both values are already stored, so no server call is made; this path does not send
            // the push token.
            getPresenter().onInitialize();
        }
     }

    @Override
    public void sendPushNotificationsIfNeeded(boolean isTablet) {
        InstanceIdService.sendPushTokenIfNeed(isTablet);
    }

    private void getDeviceUuidFromServer(final boolean isTablet) {
        GetDeviceUuidTaskRequest request = new GetDeviceUuidTaskRequest();
        // Only the tablet flag goes into this request.
        request.setTablet(isTablet);
        TaskObservable.create(new GetDeviceUuidTask()).subscribe(request, new Task.OnCompleteListener<GetDeviceUuidTaskResponse>() {
            @Override
            public void onComplete(GetDeviceUuidTaskResponse response) {
                if (response.isSuccessful()) {
                    // The UUID is saved before the token request starts. If that request then
                    // fails, the next initialize finds the UUID and goes straight to the token
                    // step.
                    Preference.setDeviceUuid(response.getDeviceUuid());
                    getPublicTokenFromServer(isTablet);
                } else {
                    // A failure at either step ends the chain; onInitialize is not called.
                    getPresenter().onErrorInitialize(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                LOG.error(throwable.getMessage(), throwable);
                getPresenter().onErrorInitialize(null, null);
            }
        });
    }

    private void getPublicTokenFromServer(final boolean isTablet) {
        GetPublicTokenTaskRequest request = new GetPublicTokenTaskRequest();
        TaskObservable.create(new GetPublicTokenTask()).subscribe(request, new Task.OnCompleteListener<GetPublicTokenTaskResponse>() {
            @Override
            public void onComplete(GetPublicTokenTaskResponse response) {
                if (response.isSuccessful()) {
                    Preference.setPublicToken(response.getPublicToken());
                    // The push token is sent before the presenter is told that startup is done.
                    sendPushNotificationsIfNeeded(isTablet);
                    getPresenter().onInitialize();
                } else {
                    getPresenter().onErrorInitialize(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                LOG.error(throwable.getMessage(), throwable);
                getPresenter().onErrorInitialize(null, null);
            }
        });
    }

    @Override
    public boolean isApplicationStarted() {
        String deviceUuid = Preference.getDeviceUuid();
        String publicToken = Preference.getPublicToken();
        // Returns true under the same condition in which initialize calls onInitialize without any
        // server call.
        return !TextUtils.isEmpty(deviceUuid) && !TextUtils.isEmpty(publicToken);
    }

    @Override
    public boolean isUserLogged() {
        return Preference.isUserLogged();
    }

    @Override
    public void setAccessNumber() {
        // Reads the stored count, adds one and writes it back; for example, a stored 4 becomes 5.
        Integer accessNumber = Preference.getAccessNumber();
        accessNumber++;
        Preference.setAccessNumber(accessNumber);
    }

}
