/*
 * Plain stand-in for the ArcGIS Runtime SDK's DefaultMapViewOnTouchListener, written for this
 * project (the SDK is not served): turns the touches on a map view into gestures; the app
 * overrides onSingleTapConfirmed.
 */
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class DefaultMapViewOnTouchListener implements View.OnTouchListener {

    protected final MapView mMapView;
    private final GestureDetector mGestureDetector;

    public DefaultMapViewOnTouchListener(Context context, MapView mapView) {
        mMapView = mapView;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return DefaultMapViewOnTouchListener.this.onSingleTapConfirmed(e);
            }
        });
    }

    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only single taps are handled; the SDK listener also pans and zooms.
        mGestureDetector.onTouchEvent(event);
        return true;
    }
}
