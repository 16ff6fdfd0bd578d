/* Plain stand-in for the ArcGIS Runtime SDK's CorePolyline, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CorePolyline extends CoreGeometry {
    public static CorePolyline fromNative(long p0) { return null; }
}
