/* Plain stand-in for the ArcGIS Runtime SDK's ServiceAreaResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class ServiceAreaResult {
    public static ServiceAreaResult createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
