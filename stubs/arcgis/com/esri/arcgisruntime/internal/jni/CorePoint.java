/* Plain stand-in for the ArcGIS Runtime SDK's CorePoint, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CorePoint extends CoreGeometry {
    public static CorePoint fromNativeHandle(long p0) { return null; }
    public long getNativeHandle() { return 0; }
}
