/* Plain stand-in for the ArcGIS Runtime SDK's ClosestFacilityResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class ClosestFacilityResult {
    public static ClosestFacilityResult createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
