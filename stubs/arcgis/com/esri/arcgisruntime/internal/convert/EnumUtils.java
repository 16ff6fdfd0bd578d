/* Plain stand-in for the ArcGIS Runtime SDK's EnumUtils, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.convert;

public class EnumUtils {
    public static void handleUnknownCoreValue(Class p0, Object p1) { }
    public static void handleUnknownValue(Class p0, Object p1) { }
}
