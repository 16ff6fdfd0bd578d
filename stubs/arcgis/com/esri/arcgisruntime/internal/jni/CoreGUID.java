/* Plain stand-in for the ArcGIS Runtime SDK's CoreGUID, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreGUID {
    public CoreGUID(String p0) {}
    public static CoreGUID a(long p0) { return null; }
    public void dispose() { }
    public static CoreGUID fromNative(long p0) { return null; }
}
