/* Plain stand-in for the ArcGIS Runtime SDK's ServiceAreaPolygon, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class ServiceAreaPolygon {
    public static ServiceAreaPolygon createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
