/* Plain stand-in for the ArcGIS Runtime SDK's ClosestFacilityParameters, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class ClosestFacilityParameters {
    public static ClosestFacilityParameters createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
