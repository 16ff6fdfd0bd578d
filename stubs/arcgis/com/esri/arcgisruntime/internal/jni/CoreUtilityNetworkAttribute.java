/* Plain stand-in for the ArcGIS Runtime SDK's CoreUtilityNetworkAttribute, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityNetworkAttribute {
    public static CoreUtilityNetworkAttribute fromHandle(long p0) { return null; }
    public static CoreUtilityNetworkAttribute fromNative(long p0) { return null; }
    public long getHandle() { return 0; }
}
