/*
 * Builds a notification channel with the given ID, name and importance; the class targets API 26,
 * where NotificationChannel exists.
 */
package es.obbera.gtaximvtaxand.helper;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.O)
final class NotificationChannelApi {


    static NotificationChannel create(String channelID, CharSequence name, int importance){
        return new NotificationChannel(channelID,name,importance);
    }

    static void init(){

    }
}
