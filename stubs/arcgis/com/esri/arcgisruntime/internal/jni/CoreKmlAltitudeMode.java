/* Plain stand-in for the ArcGIS Runtime SDK's CoreKmlAltitudeMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreKmlAltitudeMode {
    CLAMPTOGROUND, RELATIVETOGROUND, ABSOLUTE, UNKNOWN;
}
