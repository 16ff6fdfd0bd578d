/* Plain stand-in for the ArcGIS Runtime SDK's ClosestFacilityRoute, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class ClosestFacilityRoute {
    public static ClosestFacilityRoute createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
