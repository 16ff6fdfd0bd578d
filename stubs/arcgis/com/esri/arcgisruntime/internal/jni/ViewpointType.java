/* Plain stand-in for the ArcGIS Runtime SDK's ViewpointType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum ViewpointType {
    CENTERANDSCALE, BOUNDINGGEOMETRY, UNKNOWN;
}
