/* Plain stand-in for the ArcGIS Runtime SDK's ServiceAreaParameters, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class ServiceAreaParameters {
    public static ServiceAreaParameters createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
