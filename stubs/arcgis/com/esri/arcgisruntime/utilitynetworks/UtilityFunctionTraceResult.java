/* Plain stand-in for the ArcGIS Runtime SDK's UtilityFunctionTraceResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityFunctionTraceResult;

public class UtilityFunctionTraceResult extends UtilityTraceResult {
    public static UtilityFunctionTraceResult createFromInternal(CoreUtilityFunctionTraceResult p0) { return null; }
}
