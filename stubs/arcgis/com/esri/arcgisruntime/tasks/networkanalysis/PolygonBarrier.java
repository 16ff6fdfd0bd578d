/* Plain stand-in for the ArcGIS Runtime SDK's PolygonBarrier, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class PolygonBarrier {
    public static PolygonBarrier createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
