/* Plain stand-in for the ArcGIS Runtime SDK's PointBarrier, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class PointBarrier {
    public static PointBarrier createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
