/* Plain stand-in for the ArcGIS Runtime SDK's CoreNetworkDirectionsSupport, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreNetworkDirectionsSupport {
    UNKNOWN, UNSUPPORTED, SUPPORTED;
}
