/* Plain stand-in for the ArcGIS Runtime SDK's UtilityElementTraceResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityElementTraceResult;

public class UtilityElementTraceResult extends UtilityTraceResult {
    public static UtilityElementTraceResult createFromInternal(CoreUtilityElementTraceResult p0) { return null; }
}
