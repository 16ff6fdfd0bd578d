/* Plain stand-in for the ArcGIS Runtime SDK's CoreEnvelope, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreEnvelope extends CoreGeometry {
    public static CoreEnvelope fromHandle(long p0) { return null; }
    public static CoreEnvelope fromNativeHandle(long p0) { return null; }
    public long getHandle() { return 0; }
}
