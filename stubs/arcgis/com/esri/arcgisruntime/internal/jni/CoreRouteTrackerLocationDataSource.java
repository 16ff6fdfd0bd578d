/* Plain stand-in for the ArcGIS Runtime SDK's CoreRouteTrackerLocationDataSource, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreRouteTrackerLocationDataSource {
    public CoreRouteTrackerLocationDataSource(Object p0, Object p1) {}
}
