/*
 * Plain stand-in for the ArcGIS Runtime SDK's LocationDisplay, written for this project (the SDK
 * is not served): starting it checks the location permission and reports the data source status
 * to its listeners on the main thread; it receives no positions and draws no symbol.
 */
package com.esri.arcgisruntime.mapping.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.esri.arcgisruntime.standin.StandInFuture;

import java.util.ArrayList;
import java.util.List;

public class LocationDisplay {

    /**
     * Only RECENTER exists here; the SDK enum also has OFF, NAVIGATION and COMPASS_NAVIGATION.
     */
    public enum AutoPanMode {
        RECENTER
    }

    public interface DataSourceStatusChangedListener {
        void onStatusChanged(DataSourceStatusChangedEvent dataSourceStatusChangedEvent);
    }

    public static class DataSourceStatusChangedEvent {

        private final boolean mStarted;
        private final Throwable mError;

        DataSourceStatusChangedEvent(boolean started, Throwable error) {
            mStarted = started;
            mError = error;
        }

        public boolean isStarted() {
            return mStarted;
        }

        public Throwable getError() {
            return mError;
        }
    }

    private final Context mContext;
    private final List<DataSourceStatusChangedListener> mListeners = new ArrayList<>();
    private AutoPanMode mAutoPanMode;
    private double mInitialZoomScale;
    private boolean mStarted;

    LocationDisplay(Context context) {
        mContext = context;
    }

    public void addDataSourceStatusChangedListener(DataSourceStatusChangedListener listener) {
        mListeners.add(listener);
    }

    /**
     * The mode is only stored in this stub; in the SDK, RECENTER keeps the map view centred on the
     * location.
     */
    public void setAutoPanMode(AutoPanMode autoPanMode) {
        mAutoPanMode = autoPanMode;
    }

    public void setInitialZoomScale(double initialZoomScale) {
        mInitialZoomScale = initialZoomScale;
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void startAsync() {
        boolean granted = mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || mContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        mStarted = granted;
        final DataSourceStatusChangedEvent event = new DataSourceStatusChangedEvent(granted,
                granted ? null : new SecurityException("Location permission not granted"));
        for (final DataSourceStatusChangedListener listener : new ArrayList<>(mListeners)) {
            StandInFuture.postToMain(() -> listener.onStatusChanged(event));
        }
    }
}
