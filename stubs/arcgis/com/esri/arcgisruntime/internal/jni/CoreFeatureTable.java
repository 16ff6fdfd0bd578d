/* Plain stand-in for the ArcGIS Runtime SDK's CoreFeatureTable, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreFeatureTable {
    protected long nativeHandle;
    public static CoreFeatureTable createFromPointer(long p0) { return null; }
    public FeatureTableType getFeatureTableType() { return null; }
    public long getNativeHandle() { return 0; }
    public static void nativeDestroy(long p0) { }
}
