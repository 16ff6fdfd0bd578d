/* Plain stand-in for the ArcGIS Runtime SDK's CorePolygon, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CorePolygon extends CoreGeometry {
    public static CorePolygon fromHandle(long p0) { return null; }
    public static CorePolygon fromNative(long p0) { return null; }
    public long getHandle() { return 0; }
}
