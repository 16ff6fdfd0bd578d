/*
 * Plain stand-in for the ArcGIS Runtime SDK's GeocodeResult, written for this project (the SDK is
 * not served): a matched address and its location (in the locator's spatial reference).
 */
package com.esri.arcgisruntime.tasks.geocode;

import com.esri.arcgisruntime.geometry.Point;

/**
 * Unlike the SDK's result, this one has no score or attributes.
 */
public class GeocodeResult {

    private final String mLabel;
    private final Point mDisplayLocation;

    GeocodeResult(String label, Point displayLocation) {
        mLabel = label;
        mDisplayLocation = displayLocation;
    }

    public String getLabel() {
        return mLabel;
    }

    public Point getDisplayLocation() {
        return mDisplayLocation;
    }
    public static GeocodeResult createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
