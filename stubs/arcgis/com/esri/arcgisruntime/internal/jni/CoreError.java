/* Plain stand-in for the ArcGIS Runtime SDK's CoreError, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreError {
    public static CoreError a(long p0) { return null; }
    public void dispose() { }
    public static CoreError fromHandle(long p0) { return null; }
    public static CoreError fromNativeHandle(long p0) { return null; }
    public void g() { }
}
