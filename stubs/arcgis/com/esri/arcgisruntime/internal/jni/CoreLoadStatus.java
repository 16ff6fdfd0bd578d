/* Plain stand-in for the ArcGIS Runtime SDK's CoreLoadStatus, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLoadStatus {
    LOADED, LOADING, FAILEDTOLOAD, NOTLOADED, UNKNOWN;
    public static CoreLoadStatus fromNativeValue(int p0) { return null; }
    /**
     * Gives null for every value in this stub, unlike the SDK.
     */
    public static CoreLoadStatus fromValue(int p0) { return null; }
}
