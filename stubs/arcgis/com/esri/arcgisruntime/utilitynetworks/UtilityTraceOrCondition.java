/* Plain stand-in for the ArcGIS Runtime SDK's UtilityTraceOrCondition, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceOrCondition;

public class UtilityTraceOrCondition extends UtilityTraceCondition {
    /**
     * Null here; the SDK wraps a non-null p0.
     */
    public static UtilityTraceOrCondition createFromInternal(CoreUtilityTraceOrCondition p0) { return null; }
}
