/* Plain stand-in for the ArcGIS Runtime SDK's ServiceAreaFacility, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class ServiceAreaFacility {
    public static ServiceAreaFacility createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
