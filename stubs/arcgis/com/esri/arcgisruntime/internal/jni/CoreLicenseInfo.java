/* Plain stand-in for the ArcGIS Runtime SDK's CoreLicenseInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreLicenseInfo {
    public static CoreLicenseInfo fromNativeHandle(long p0) { return null; }
}
