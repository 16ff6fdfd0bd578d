/*
 * Reacts to location provider changes. When GPS has been switched off while the location updates
 * service runs, it stops that service and posts a notification saying so. Nothing happens for
 * other actions, when the service is not running, or when GPS is still enabled.
 */
package es.obbera.gtaximvtaxand.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.core.app.NotificationCompat;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.helper.NotificationsHelper;
import es.obbera.gtaximvtaxand.intent.LocationUpdatesService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GpsStatusReceiver extends BroadcastReceiver {


    private static final Logger LOG = LoggerFactory.getLogger(GpsStatusReceiver.class);

    /**
     * A fixed id, so a repeated stop replaces the earlier notification instead of adding another.
     */
    private static final int NOTIFICATION_ID_SERVICE_STOP = 3456789;


    /**
     * Captura un cambio en el estado de la localización por gps. Si el gps se ha desactivado y el servicio
     * de localización está arrancado, se para el servicio y se muestra una notificación.
     * @param context
     * @param intent
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {

        LOG.trace("recibido cambio de estado en la localizción");

        // getAction() is dereferenced directly, so the intent must carry an action; matches reads
        // the constant as a regular expression.
        if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
            // The GPS state is only checked while the service runs, so provider changes cost
            // nothing otherwise.
            if(LocationUpdatesService.isServiceIsRunning(context)){
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                boolean isGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                // Only the GPS provider decides; other providers being switched on or off never
                // stop the service.
                if(!isGPS){
                    LocationUpdatesService.stopService(context);
                    // Posted after the stop request, so the user sees why the service ended.
                    showNotificationApcServiceStopped(context);
                }
            }
        }

    }


    private void showNotificationApcServiceStopped(final Context context){

        String message = context.getString(R.string.text_service_fare_change_service_stop_no_gps);

        // Uses the GENERAL channel. BigTextStyle lets the full message expand beyond one line, and
        // the same text also serves as the ticker.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationsHelper.Channel.GENERAL.channelID)
                .setContentText(message)
                .setContentTitle(context.getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(R.drawable.ic_status_bar_24)
                .setTicker(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setWhen(System.currentTimeMillis());

        // The notification is posted through the system notification service under the fixed id
        // above.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(NOTIFICATION_ID_SERVICE_STOP, builder.build());

    }
}
