/* Plain stand-in for the ArcGIS Runtime SDK's UtilityPropagator, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityPropagator;

public class UtilityPropagator {
    /**
     * Null here; the SDK wraps a non-null p0.
     */
    public static UtilityPropagator createFromInternal(CoreUtilityPropagator p0) { return null; }
    public CoreUtilityPropagator getInternal() { return null; }
}
