/* Plain stand-in for the ArcGIS Runtime SDK's CoreJobStatus, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreJobStatus {
    NOTSTARTED, STARTED, PAUSED, SUCCEEDED, FAILED;
}
