/* Plain stand-in for the ArcGIS Runtime SDK's CoreComparison, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreComparison extends CoreUtilityTraceCondition {
    protected long handle;
    public long getHandle() { return 0; }
}
