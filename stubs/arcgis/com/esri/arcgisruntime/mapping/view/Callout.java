/*
 * Plain stand-in for the ArcGIS Runtime SDK's Callout, written for this project (the SDK is not
 * served): the pop-up of a map view. Showing it puts its content view into the map view (on top,
 * not placed at the location); dismissing takes it out.
 */
package com.esri.arcgisruntime.mapping.view;

import android.view.View;
import android.view.ViewGroup;

import com.esri.arcgisruntime.geometry.Point;

public class Callout {

    private final MapView mMapView;
    private View mContent;
    private Point mLocation;
    private boolean mShowing;

    Callout(MapView mapView) {
        mMapView = mapView;
    }

    public void setContent(View content) {
        boolean showing = mShowing;
        dismiss();
        mContent = content;
        if (showing) {
            show();
        }
    }

    public void setLocation(Point location) {
        mLocation = location;
    }

    public void show() {
        if (mContent != null && mContent.getParent() == null) {
            mMapView.addView(mContent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mShowing = true;
    }

    public void dismiss() {
        if (mContent != null && mContent.getParent() == mMapView) {
            mMapView.removeView(mContent);
        }
        mShowing = false;
    }

    public boolean isShowing() {
        return mShowing;
    }
}
