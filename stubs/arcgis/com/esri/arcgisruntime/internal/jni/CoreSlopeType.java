/* Plain stand-in for the ArcGIS Runtime SDK's CoreSlopeType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSlopeType {
    NONE, DEGREE, PERCENTRISE, SCALED;
}
