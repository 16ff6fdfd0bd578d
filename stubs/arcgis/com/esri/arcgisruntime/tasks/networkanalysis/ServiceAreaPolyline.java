/* Plain stand-in for the ArcGIS Runtime SDK's ServiceAreaPolyline, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class ServiceAreaPolyline {
    public static ServiceAreaPolyline createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
