/* Plain stand-in for the ArcGIS Runtime SDK's CoreArrayObservable, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreArrayObservable {
    public static CoreArrayObservable d(long p0) { return null; }
}
