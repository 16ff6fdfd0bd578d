/* Plain stand-in for the ArcGIS Runtime SDK's CoreNMEASatelliteStatus, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreNMEASatelliteStatus {
    UNKNOWN;
}
