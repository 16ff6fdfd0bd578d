/* Plain stand-in for the ArcGIS Runtime SDK's LicenseLevel, written for this project (the SDK is not served). */
package com.esri.arcgisruntime;

public enum LicenseLevel {
    DEVELOPER, LITE, BASIC, STANDARD, ADVANCED;
}
