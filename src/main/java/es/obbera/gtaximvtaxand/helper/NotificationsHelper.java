/*
 * Creates the app's notification channel and posts notifications on it. On API 26 and above,
 * initChannels must run before showNotification, because a notification posted to a channel that
 * does not exist is not shown.
 */
package es.obbera.gtaximvtaxand.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import es.obbera.gtaximvtaxand.R;


public abstract class NotificationsHelper {

    private static final String Application = "GTAXIApplication";

    public static void initChannels(Context context) {
        // Channels only exist from API 26; on older versions nothing is created, and the builder
        // ignores the channel ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getString(R.string.default_channel_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannelApi.init();
            NotificationChannel channel = NotificationChannelApi.create(Channel.GENERAL.channelID,
                    name,
                    importance);


            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }


    public static void showNotification(Context context, Channel channel, String title, String body, PendingIntent pendingIntent) {

        // Auto-cancel removes the notification when it is tapped; the big text style shows the
        // full body when the notification is expanded.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, channel.channelID)
                        .setSmallIcon(R.drawable.ic_status_bar_24)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                        .setColor(ContextCompat.getColor(context,R.color.primary))
                        .setContentIntent(pendingIntent);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        // The channel ID also serves as the tag and the ID is fixed at 1, so each new notification
        // on a channel replaces the one shown before.
        notificationManager.notify(channel.channelID, 1, builder.build());
    }



    public enum Channel {
        /**
         * The resulting ID is "GTAXIApplication:CHANNEL_GENERAL".
         */
        GENERAL(Application + ":CHANNEL_GENERAL");

        public final String channelID;

        Channel(String channelID) {
            this.channelID = channelID;
        }


    }



}
