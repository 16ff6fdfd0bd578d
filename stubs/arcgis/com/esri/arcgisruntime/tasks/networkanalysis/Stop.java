/*
 * Plain stand-in for the ArcGIS Runtime SDK's Stop, written for this project (the SDK is not
 * served): a place the route passes through.
 */
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.geometry.Point;

public class Stop {

    private final Point mGeometry;

    public Stop(Point point) {
        mGeometry = point;
    }

    public Point getGeometry() {
        return mGeometry;
    }
    public static Stop createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
    public enum Type {
        STOP, WAYPOINT, REST_BREAK;
    }
}
