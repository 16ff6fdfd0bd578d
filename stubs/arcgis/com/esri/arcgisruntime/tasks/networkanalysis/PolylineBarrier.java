/* Plain stand-in for the ArcGIS Runtime SDK's PolylineBarrier, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class PolylineBarrier {
    public static PolylineBarrier createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
