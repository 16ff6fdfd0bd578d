/* Plain stand-in for the ArcGIS Runtime SDK's ServiceTimeInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

public class ServiceTimeInfo {
    public enum TimeRelation {
        UNKNOWN, OVERLAPS, AFTER_START_OVERLAPS_END, OVERLAPS_START_WITHIN_END;
    }
}
