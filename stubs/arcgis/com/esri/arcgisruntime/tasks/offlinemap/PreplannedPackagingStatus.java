/* Plain stand-in for the ArcGIS Runtime SDK's PreplannedPackagingStatus, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.offlinemap;

public enum PreplannedPackagingStatus {
    UNKNOWN, PROCESSING, FAILED, COMPLETE;
}
