/* Plain stand-in for the ArcGIS Runtime SDK's LicenseInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime;

import com.esri.arcgisruntime.internal.jni.CoreLicenseInfo;

public class LicenseInfo {
    public static LicenseInfo createFromInternal(CoreLicenseInfo p0) { return null; }
    public CoreLicenseInfo getInternal() { return null; }
}
