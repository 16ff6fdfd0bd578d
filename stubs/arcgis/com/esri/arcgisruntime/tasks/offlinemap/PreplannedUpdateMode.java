/* Plain stand-in for the ArcGIS Runtime SDK's PreplannedUpdateMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.offlinemap;

public enum PreplannedUpdateMode {
    NO_UPDATES, SYNC_WITH_FEATURE_SERVICES, DOWNLOAD_SCHEDULED_UPDATES;
}
