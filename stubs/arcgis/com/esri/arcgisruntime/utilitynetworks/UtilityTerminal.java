/* Plain stand-in for the ArcGIS Runtime SDK's UtilityTerminal, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTerminal;

public class UtilityTerminal {
    /**
     * Null here; the SDK wraps a non-null p0.
     */
    public static UtilityTerminal createFromInternal(CoreUtilityTerminal p0) { return null; }
}
