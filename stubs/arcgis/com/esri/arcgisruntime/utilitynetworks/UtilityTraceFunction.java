/* Plain stand-in for the ArcGIS Runtime SDK's UtilityTraceFunction, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceFunction;

public class UtilityTraceFunction {
    /**
     * Null here; the SDK wraps a non-null p0.
     */
    public static UtilityTraceFunction createFromInternal(CoreUtilityTraceFunction p0) { return null; }
    public CoreUtilityTraceFunction getInternal() { return null; }
}
