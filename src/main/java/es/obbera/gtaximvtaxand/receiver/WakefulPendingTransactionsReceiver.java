/*
 * Starts the pending transactions intent service whenever a broadcast arrives, keeping the device
 * awake while the work is handed over.
 */
package es.obbera.gtaximvtaxand.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import es.obbera.gtaximvtaxand.intent.WakefulPendingTransactionsIntentService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WakefulPendingTransactionsReceiver extends WakefulBroadcastReceiver {


    private static final Logger LOG = LoggerFactory.getLogger(WakefulPendingTransactionsReceiver.class);

    @Override
    public void onReceive(final Context context, final Intent intent) {

        LOG.trace("se ejecuta el receiver de transacciones pendientes");

        Intent service = new Intent(context, WakefulPendingTransactionsIntentService.class);
        // startWakefulService takes a wake lock that stays held until completeWakefulIntent is
        // called with this intent; the incoming intent's extras are not passed on.
        startWakefulService(context, service);
    }

}
