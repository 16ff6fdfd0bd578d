/* Plain stand-in for the ArcGIS Runtime SDK's CoreUtilityCategory, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityCategory {
    public static CoreUtilityCategory fromNative(long p0) { return null; }
    public long getHandle() { return 0; }
}
