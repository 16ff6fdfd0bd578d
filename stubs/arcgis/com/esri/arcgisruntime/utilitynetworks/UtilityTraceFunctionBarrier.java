/* Plain stand-in for the ArcGIS Runtime SDK's UtilityTraceFunctionBarrier, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceFunctionBarrier;

public class UtilityTraceFunctionBarrier {
    /**
     * Null here; the SDK wraps a non-null p0.
     */
    public static UtilityTraceFunctionBarrier createFromInternal(CoreUtilityTraceFunctionBarrier p0) { return null; }
    public CoreUtilityTraceFunctionBarrier getInternal() { return null; }
}
