/* Plain stand-in for the ArcGIS Runtime SDK's CoreLocationStatus, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLocationStatus {
    NOTLOCATED, ONCLOSEST, ONCLOSESTNOTRESTRICTED, NOTREACHED;
}
