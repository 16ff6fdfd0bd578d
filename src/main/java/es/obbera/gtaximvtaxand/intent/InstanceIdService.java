/*
 * Sends the Firebase instance-ID push token to the backend through SendPushTokenTask, and stores
 * the last successfully sent token in Preference so an unchanged token is not sent again.
 * onTokenRefresh reads the tablet flag from resources and delegates to the static
 * sendPushTokenIfNeed, which can also be called directly with that flag.
 */
package es.obbera.gtaximvtaxand.intent;

import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.SendPushTokenTask;
import es.obbera.gtaximvtaxand.task.request.SendPushTokenTaskRequest;
import es.obbera.gtaximvtaxand.task.response.SendPushTokenTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstanceIdService extends FirebaseInstanceIdService {

    private static final Logger LOG = LoggerFactory.getLogger(InstanceIdService.class);

    @Override
    public void onTokenRefresh() {
        // The boolean resource tells whether the device is a tablet, and that flag goes into the
        // request.
        sendPushTokenIfNeed(getResources().getBoolean(R.bool.isTablet));
    }

    /**
     * Nothing is sent unless a device UUID is stored, at least one of the public or private tokens
     * exists, and the Firebase token is non-empty and differs from the last registered one. For
     * example, if the stored token equals the current one, the method returns without any task.
     */
    public static void sendPushTokenIfNeed(boolean isTablet) {
        // Get updated InstanceID token.
        final String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        LOG.debug("Token: {}", refreshedToken);

        //solo si tenemos un uuid y un token de seguridad
        if (!TextUtils.isEmpty(Preference.getDeviceUuid()) &&
                (!TextUtils.isEmpty(Preference.getPublicToken()) ||
                        !TextUtils.isEmpty(Preference.getPrivateToken()))) {

            if (!TextUtils.isEmpty(refreshedToken) &&
                    !refreshedToken.equals(Preference.getLastRegisteredPushToken())) {
                SendPushTokenTask task = new SendPushTokenTask();
                SendPushTokenTaskRequest request = new SendPushTokenTaskRequest();
                request.setIsTablet(isTablet);
                request.setTokenPush(refreshedToken);

                // The task runs asynchronously. The final refreshedToken is captured by the
                // listener so the value that was sent is the one stored.
                TaskObservable.create(task).subscribe(request, new Task.OnCompleteListener<SendPushTokenTaskResponse>() {
                    @Override
                    public void onComplete(SendPushTokenTaskResponse response) {
                        if (response.isSuccessful()) {
                            // The token is stored only on success. After a failed response or an
                            // error the old value stays, so the next call tries again.
                            Preference.setLastRegisteredPushToken(refreshedToken);
                        } else {
                            LOG.warn("token no registrado correctamente " + refreshedToken);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error(e.getMessage(), e);
                    }
                });
            }
        }
    }

}
