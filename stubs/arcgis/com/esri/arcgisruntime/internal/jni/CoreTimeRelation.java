/* Plain stand-in for the ArcGIS Runtime SDK's CoreTimeRelation, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreTimeRelation {
    UNKNOWN, OVERLAPS, AFTERSTARTOVERLAPSEND, OVERLAPSSTARTWITHINEND;
}
