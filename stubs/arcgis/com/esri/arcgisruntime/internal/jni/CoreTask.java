/* Plain stand-in for the ArcGIS Runtime SDK's CoreTask, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreTask {
    public static CoreTask a(long p0) { return null; }
    public static CoreTask fromNativeHandle(long p0) { return null; }
}
