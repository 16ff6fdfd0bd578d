/* Plain stand-in for the ArcGIS Runtime SDK's NetworkDirectionsSupport, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum NetworkDirectionsSupport {
    UNKNOWN, UNSUPPORTED, SUPPORTED;
}
