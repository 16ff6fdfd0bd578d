/* Plain stand-in for the ArcGIS Runtime SDK's UtilityTierGroup, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTierGroup;

public class UtilityTierGroup {
    /**
     * Null here; the SDK wraps a non-null p0.
     */
    public static UtilityTierGroup createFromInternal(CoreUtilityTierGroup p0) { return null; }
}
