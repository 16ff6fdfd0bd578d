/* Plain stand-in for the ArcGIS Runtime SDK's CoreNoDataTileBehavior, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreNoDataTileBehavior {
    UPSAMPLE, BLANK, SHOW, UNKNOWN;
}
