/* Plain stand-in for the ArcGIS Runtime SDK's LicenseStatus, written for this project (the SDK is not served). */
package com.esri.arcgisruntime;

public enum LicenseStatus {
    INVALID, EXPIRED, LOGIN_REQUIRED, VALID;
}
