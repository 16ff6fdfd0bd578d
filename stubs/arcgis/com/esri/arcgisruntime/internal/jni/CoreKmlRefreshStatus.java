/* Plain stand-in for the ArcGIS Runtime SDK's CoreKmlRefreshStatus, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreKmlRefreshStatus {
    NONE, INPROGRESS, COMPLETED, FAILED;
}
