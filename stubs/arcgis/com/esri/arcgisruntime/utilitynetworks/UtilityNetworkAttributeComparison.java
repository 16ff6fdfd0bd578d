/* Plain stand-in for the ArcGIS Runtime SDK's UtilityNetworkAttributeComparison, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttributeComparison;

public class UtilityNetworkAttributeComparison {
    public static UtilityTraceCondition createFromInternal(CoreUtilityNetworkAttributeComparison p0) { return null; }
}
