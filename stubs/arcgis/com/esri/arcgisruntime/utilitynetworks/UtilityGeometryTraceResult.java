/* Plain stand-in for the ArcGIS Runtime SDK's UtilityGeometryTraceResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityGeometryTraceResult;

public class UtilityGeometryTraceResult extends UtilityTraceResult {
    public static UtilityGeometryTraceResult createFromInternal(CoreUtilityGeometryTraceResult p0) { return null; }
}
