/* Plain stand-in for the ArcGIS Runtime SDK's UtilityTier, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTier;

public class UtilityTier {
    /**
     * Null here; the SDK wraps a non-null p0.
     */
    public static UtilityTier createFromInternal(CoreUtilityTier p0) { return null; }
}
