/* Plain stand-in for the ArcGIS Runtime SDK's CoreEncDisplayDepthUnits, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreEncDisplayDepthUnits {
    METERS, FEET, FATHOMS;
}
