/* Plain stand-in for the ArcGIS Runtime SDK's CoreUtilityTraceResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityTraceResult {
    protected long handle;
    public long getHandle() { return 0; }
    public TraceResultType getTraceResultType() { return null; }
    public static void nativeDestroy(long p0) { }
}
