/* Plain stand-in for the ArcGIS Runtime SDK's CoreLicenseType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLicenseType {
    DEVELOPER, NAMEDUSER, LICENSEKEY;
}
