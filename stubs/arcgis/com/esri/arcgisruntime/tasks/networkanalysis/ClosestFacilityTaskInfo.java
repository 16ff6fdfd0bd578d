/* Plain stand-in for the ArcGIS Runtime SDK's ClosestFacilityTaskInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public class ClosestFacilityTaskInfo {
    public static ClosestFacilityTaskInfo createFromInternal(Object p0) { return null; }
}
