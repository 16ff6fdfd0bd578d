/* Plain stand-in for the ArcGIS Runtime SDK's CorePortalAccess, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CorePortalAccess {
    UNKNOWN, ORGANIZATION, PRIVATE, PUBLIC, SHARED;
}
