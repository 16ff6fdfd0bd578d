/* Plain stand-in for the ArcGIS Runtime SDK's CoreUnitType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreUnitType {
    LINEARUNIT, ANGULARUNIT, AREAUNIT, UNKNOWN;
}
