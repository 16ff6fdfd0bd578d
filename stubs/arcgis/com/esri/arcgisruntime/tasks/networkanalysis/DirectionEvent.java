/* Plain stand-in for the ArcGIS Runtime SDK's DirectionEvent, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class DirectionEvent {
    public static DirectionEvent createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
