/* Plain stand-in for the ArcGIS Runtime SDK's UtilityTerminalPath, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTerminalPath;

public class UtilityTerminalPath {
    /**
     * Null here; the SDK wraps a non-null p0.
     */
    public static UtilityTerminalPath createFromInternal(CoreUtilityTerminalPath p0) { return null; }
}
