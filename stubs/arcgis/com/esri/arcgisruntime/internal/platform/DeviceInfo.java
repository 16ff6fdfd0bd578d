/* Plain stand-in for the ArcGIS Runtime SDK's DeviceInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.platform;

public class DeviceInfo {
    public static boolean isMainThread() { return false; }
    public static boolean isUiThread() { return false; }
}
