/* Plain stand-in for the ArcGIS Runtime SDK's CoreGeometry, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreGeometry {
    public static CoreGeometry createFromHandle(long p0) { return null; }
    public static CoreGeometry createFromNativeHandle(long p0) { return null; }
    public CoreGeometryType getGeometryType() { return null; }
    public long getNativeHandle() { return 0; }
}
