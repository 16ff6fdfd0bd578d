/* Plain stand-in for the ArcGIS Runtime SDK's UtilityTraceAndCondition, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceAndCondition;

public class UtilityTraceAndCondition extends UtilityTraceCondition {
    /**
     * Null here; the SDK wraps a non-null p0.
     */
    public static UtilityTraceAndCondition createFromInternal(CoreUtilityTraceAndCondition p0) { return null; }
}
