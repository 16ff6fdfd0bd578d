/* Plain stand-in for the ArcGIS Runtime SDK's LicenseType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime;

public enum LicenseType {
    DEVELOPER, NAMED_USER, LICENSE_KEY;
}
