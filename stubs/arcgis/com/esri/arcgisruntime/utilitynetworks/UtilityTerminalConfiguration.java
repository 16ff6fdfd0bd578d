/* Plain stand-in for the ArcGIS Runtime SDK's UtilityTerminalConfiguration, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.utilitynetworks;

public class UtilityTerminalConfiguration {
    public static UtilityTerminalConfiguration createFromInternal(Object p0) { return null; }
}
