/* Plain stand-in for the ArcGIS Runtime SDK's UtilityCategoryComparison, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityCategoryComparison;

public class UtilityCategoryComparison extends UtilityTraceCondition {
    public static UtilityCategoryComparison createFromInternal(CoreUtilityCategoryComparison p0) { return null; }
}
