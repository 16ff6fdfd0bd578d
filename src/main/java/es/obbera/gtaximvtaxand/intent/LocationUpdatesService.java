/*
 * Runs a foreground service that tracks device location and reports whether the device is inside
 * an area geometry, which arrives as JSON through the static startService. onCreate builds the
 * fused location client, callback and request. onStartCommand parses the geometry, starts updates
 * and shows the foreground notification. Each fix goes to onNewLocation, which projects the point
 * into the geometry's spatial reference and tests containment. mInsideZone keeps the last result,
 * so the status notification changes only on the first fix or on a change, and a separate
 * enter/exit alert is posted only on a change. onDestroy removes updates and clears the handler.
 */
package es.obbera.gtaximvtaxand.intent;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.helper.NotificationsHelper;
import es.obbera.gtaximvtaxand.view.activity.MainActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocationUpdatesService extends Service {

    private static final Logger LOG = LoggerFactory.getLogger(LocationUpdatesService.class);

    /**
     * The same key is written by startService(Context, Geometry) and read in onStartCommand, so
     * the two must match.
     */
    private static final String EXTRA_GEOMETRY_APC = "geometryApc";

    /**
     * Updates are asked for every 10 s but may arrive as often as every 5 s. With the 100 m
     * smallest displacement set in onCreate, a fix is delivered only after the device has moved at
     * least 100 meters.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 5000;

    /**
     * startForeground and updateNotificationWithStatus share this ID, so status updates replace
     * the foreground notification. Enter/exit alerts use the second ID so they never overwrite the
     * status.
     */
    private static final int NOTIFICATION_ID_SERVICE_STATUS = 12345678;
    private static final int NOTIFICATION_ID_STATE_CHANGED = 23456789;

    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;
    private Handler mServiceHandler;

    /**
     * This is null until the first fix has been evaluated, which lets onNewLocation tell the first
     * result apart from later ones.
     */
    private Boolean mInsideZone;
    /**
     * The geometry is set from the intent JSON on each start command. Every location is tested
     * against it.
     */
    private Geometry mGeometryLimits;

    @Override
    public void onCreate() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Only the newest location in a delivered batch is evaluated.
                onNewLocation(locationResult.getLastLocation());
            }
        };

        mLocationRequest = new LocationRequest();
        mLocationRequest.setSmallestDisplacement(100);
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // This handler thread backs mServiceHandler, whose pending callbacks are cleared in
        // onDestroy.
        HandlerThread handlerThread = new HandlerThread("LocationUpdatesService");
        handlerThread.start();
        mServiceHandler = new Handler(handlerThread.getLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LOG.info("Service started");

        // If the extra is missing, the geometry stays as it was and no updates are requested by
        // this call.
        String geometryJson = intent.getStringExtra(EXTRA_GEOMETRY_APC);
        if (geometryJson != null) {
            mGeometryLimits = Geometry.fromJson(geometryJson);
            requestLocationUpdates();
        } else {
            LOG.error("onStartCommand() mGeometry is null");
        }

        // Tells the system to not try to recreate the service after it has been killed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        LOG.info("in onBind()");
        // Returning null means clients that bind get no binder. The service is used only through
        // start and stop.
        return null;
    }

    @Override
    public void onDestroy() {
        // removeLocationUpdates also leaves the foreground state and calls stopSelf.
        removeLocationUpdates();
        mServiceHandler.removeCallbacksAndMessages(null);
    }

    private void requestLocationUpdates() {
        LOG.info("Requesting location updates");

        startService(new Intent(getApplicationContext(), LocationUpdatesService.class));
        try {
            // Callbacks are delivered on the calling thread's looper. This method is reached from
            // onStartCommand, which runs on the main thread.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                    mLocationCallback, Looper.myLooper());
            // The status notification ID is used here so later notify calls update this same
            // foreground notification.
            startForeground(NOTIFICATION_ID_SERVICE_STATUS,
                    getNotification(getString(R.string.text_service_fare_change_activated), true, false));
        } catch (SecurityException unlikely) {
            LOG.error("Lost location permission. Could not request updates. " + unlikely);
        }
    }

    private void removeLocationUpdates() {
        LOG.info("Removing location updates");
        try {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            stopForeground(true);
            stopSelf();
        } catch (SecurityException unlikely) {
            LOG.error("Lost location permission. Could not remove updates. " + unlikely);
        }
    }

    /**
     * Builds a notification that opens MainActivity on the fare change screen when tapped. Request
     * code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its extras. ongoing
     * keeps it from being swiped away, and autoReset adds sound and lights.
     */
    private Notification getNotification(String text, boolean ongoing, boolean autoReset) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("screenIdToShow", Constants.FRAGMENT_FARE_CHANGE_ID);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NotificationsHelper.Channel.GENERAL.channelID)
                .setContentText(text)
                .setContentTitle(getString(R.string.app_name))
                .setContentIntent(pendingIntent)
                .setOngoing(ongoing)
                .setAutoCancel(ongoing)
                .setPriority(Notification.PRIORITY_HIGH)
                .setSmallIcon(R.drawable.ic_status_bar_24)
                .setTicker(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setWhen(System.currentTimeMillis());
        // Only the enter/exit alerts pass true here, so the status updates stay silent.
        if (autoReset) {
            builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
        }
        return builder.build();
    }

    private void onNewLocation(Location location) {
        LOG.info("New location: " + location);

        if (mGeometryLimits != null) {
            // The fix is WGS84 longitude/latitude while the geometry may use another reference, so
            // both must share one reference before the within test. If the projection fails or the
            // cast does not fit, the catch below logs the error and mInsideZone stays unchanged.
            try {
                // Get current location and project it into geometry spatial reference system to compare against.
                Point currentLocation = (Point)GeometryEngine.project(
                        new Point(location.getLongitude(), location.getLatitude(), SpatialReferences.getWgs84()),
                        mGeometryLimits.getSpatialReference());
                // Set result to true if current location is within specified geometry,
                // false if not.
                boolean isInside = GeometryEngine.within(currentLocation, mGeometryLimits);

                // For the first time we get the state send only state notification
                // Otherwise if state change we should send state change notification
                if (mInsideZone != null) {
                    // Boolean is unboxed for the comparison. Trace: first fix inside sets the
                    // status only; another inside fix does nothing; then an outside fix updates
                    // the status to outside and posts an exit alert.
                    if (mInsideZone != isInside) {
                        updateNotificationWithStatus(isInside);
                        showChangeEventNotification(isInside);
                    }
                } else {
                    updateNotificationWithStatus(isInside);
                }

                // The new state is stored after notifying, so the next fix compares against this
                // one.
                mInsideZone = isInside;
            } catch (Exception e) {
                LOG.error("error calculando si el punto est\u00e1 en el APC. Error {}", e);
            }
        }
        else {
            LOG.warn("mGeometryLimits es nulo :(");
        }
    }

    /**
     * Picks the inside or outside text and reposts it under the status ID, keeping the
     * notification ongoing and silent.
     */
    private void updateNotificationWithStatus(boolean isInside) {
        String status;
        if (isInside) {
            status = getString(R.string.text_service_fare_change_activated_inside_apc);
        } else {
            status = getString(R.string.text_service_fare_change_activated_outside_apc);
        }
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(NOTIFICATION_ID_SERVICE_STATUS,
                        getNotification(status,
                                true, //ongoing
                                false)); //auto reset
    }

    /**
     * Posts a dismissible alert with sound and lights for entering or leaving the area under its
     * own ID.
     */
    private void showChangeEventNotification(boolean isInside) {
        String event;

        if (isInside) {
            event = getString(R.string.text_service_fare_change_enter_apc);
        } else {
            event = getString(R.string.text_service_fare_change_exit_apc);
        }

        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(NOTIFICATION_ID_STATE_CHANGED,
                        getNotification(event,
                                false, //ongoing
                                true)); //auto reset
    }

    /**
     * Intent extras cannot hold the geometry object itself, so it is serialized to JSON here and
     * parsed again in onStartCommand. The geometry must be non-null.
     */
    public static void startService(Context context, Geometry geometry) {
        Intent startServiceIntent = new Intent(context, LocationUpdatesService.class);
        startServiceIntent.putExtra(EXTRA_GEOMETRY_APC, geometry.toJson());
        context.startService(startServiceIntent);
    }

    /**
     * Stopping the service leads to onDestroy, which removes location updates.
     */
    public static void stopService(Context context) {
        Intent stopIntent = new Intent(context, LocationUpdatesService.class);
        context.stopService(stopIntent);
    }

    /**
     * Checks the running services for one whose class name equals this class. Integer.MAX_VALUE
     * puts no limit on how many are listed.
     */
    public static boolean isServiceIsRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (LocationUpdatesService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public class LocalBinder extends Binder {
        public LocationUpdatesService getService() {
            return LocationUpdatesService.this;
        }
    }
}
