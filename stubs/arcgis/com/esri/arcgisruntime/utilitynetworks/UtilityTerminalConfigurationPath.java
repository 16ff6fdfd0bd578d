/* Plain stand-in for the ArcGIS Runtime SDK's UtilityTerminalConfigurationPath, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTerminalConfigurationPath;

public class UtilityTerminalConfigurationPath {
    /**
     * Null here; the SDK wraps a non-null p0.
     */
    public static UtilityTerminalConfigurationPath createFromInternal(CoreUtilityTerminalConfigurationPath p0) { return null; }
}
