/*
 * Handles intents from WakefulPendingTransactionsReceiver. For each intent it checks network
 * connectivity, waits 5 seconds when connected, then calls process. At the end it releases the
 * wake lock the receiver acquired.
 */
package es.obbera.gtaximvtaxand.intent;

import android.app.IntentService;
import android.content.Intent;

import es.obbera.gtaximvtaxand.framework.helper.NetworkInfoHelper;
import es.obbera.gtaximvtaxand.receiver.WakefulPendingTransactionsReceiver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An IntentService handles intents one at a time on a worker thread, so the 5 s wait also delays
 * any queued intents.
 */
public class WakefulPendingTransactionsIntentService extends IntentService {

    private static final Logger LOG = LoggerFactory.getLogger(WakefulPendingTransactionsIntentService.class);

    public WakefulPendingTransactionsIntentService() {
        super("WakefulPendingTransactionsIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        LOG.debug("se ejecuta el intent service de transacciones pendientes");

        // When offline, process is skipped, but the wake lock is still released below.
        if (checkConnectivity()) {
            process();
        }

        //liberamos el wakelock del wakeful broadcast receiver
        WakefulPendingTransactionsReceiver.completeWakefulIntent(intent);
    }

    /**
     * Returns true when the network is connected or connecting, after blocking the worker thread
     * for 5 seconds. If the sleep is interrupted, the interruption is only logged and true is
     * still returned.
     */
    private boolean checkConnectivity() {
        boolean connected = false;

        if (NetworkInfoHelper.isConnectedOrConnecting(getApplicationContext())) {
            connected = true;

            //esperamos 5 segundos
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                LOG.debug(e.getMessage(), e);
            }

            LOG.debug("hay conexion a internet");
        }

        return connected;
    }

    private void process() {
    }
}
