/* Plain stand-in for the ArcGIS Runtime SDK's CoreLicenseStatus, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLicenseStatus {
    INVALID, EXPIRED, LOGINREQUIRED, VALID;
}
