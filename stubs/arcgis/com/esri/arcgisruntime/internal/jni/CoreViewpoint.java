/* Plain stand-in for the ArcGIS Runtime SDK's CoreViewpoint, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreViewpoint {
    public static CoreViewpoint fromHandle(long p0) { return null; }
    public long getHandle() { return 0; }
}
