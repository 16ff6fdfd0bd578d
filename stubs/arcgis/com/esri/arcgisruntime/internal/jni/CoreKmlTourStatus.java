/* Plain stand-in for the ArcGIS Runtime SDK's CoreKmlTourStatus, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreKmlTourStatus {
    NOTINITIALIZED, INITIALIZING, INITIALIZED, PLAYING, PAUSED, COMPLETED;
}
