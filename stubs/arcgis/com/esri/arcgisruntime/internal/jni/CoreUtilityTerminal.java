/* Plain stand-in for the ArcGIS Runtime SDK's CoreUtilityTerminal, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityTerminal {
    public static CoreUtilityTerminal fromNative(long p0) { return null; }
}
