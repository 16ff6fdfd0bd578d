/* Plain stand-in for the ArcGIS Runtime SDK's CoreMultipoint, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreMultipoint extends CoreGeometry {
    public static CoreMultipoint fromNative(long p0) { return null; }
}
