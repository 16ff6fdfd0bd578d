/* Plain stand-in for the ArcGIS Runtime SDK's CoreLicenseLevel, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLicenseLevel {
    DEVELOPER, LITE, BASIC, STANDARD, ADVANCED;
}
