/* Plain stand-in for the ArcGIS Runtime SDK's ExpirationType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping;

public enum ExpirationType {
    ALLOW_EXPIRED_ACCESS, PREVENT_EXPIRED_ACCESS;
}
