/* Plain stand-in for the ArcGIS Runtime SDK's CoreMosaicOperation, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreMosaicOperation {
    FIRST, LAST, MIN, MAX, MEAN, BLEND, SUM;
    public static CoreMosaicOperation fromValue(int p0) { return null; }
    public int getValue() { return 0; }
}
