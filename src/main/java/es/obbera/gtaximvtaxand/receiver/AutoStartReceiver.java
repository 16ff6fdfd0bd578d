/*
 * Receives a broadcast and only writes a trace log. A private helper can schedule a repeating
 * RTC_WAKEUP alarm that broadcasts to a given class, repeating every repeatingTime milliseconds
 * from around midnight of the current day.
 */
package es.obbera.gtaximvtaxand.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class   AutoStartReceiver extends BroadcastReceiver {


    private static final Logger LOG = LoggerFactory.getLogger(AutoStartReceiver.class);

    @Override
    public void onReceive(final Context context, final Intent intent) {

        LOG.trace("se ejecuta el receiver de boot completed");

    }


    private void createAlarm(final Context context, final Class clazz, final long repeatingTime) {

        AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        Intent i = new Intent(context, clazz);
        // Request code 0 and an explicit intent to clazz identify the pending broadcast, so a
        // second call for the same class replaces that alarm instead of adding one.
        PendingIntent  pi = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_IMMUTABLE);

        Calendar cal = Calendar.getInstance();

        // first trigger at the start of the current day
        cal.setTimeInMillis(System.currentTimeMillis());
        // Seconds and milliseconds keep their current values: at 14:37:22 the first trigger
        // becomes 00:00:22 of the same day, a time already past.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);

        am.setRepeating(AlarmManager.RTC_WAKEUP,
                        cal.getTimeInMillis(),
                repeatingTime, pi);
    }

}
