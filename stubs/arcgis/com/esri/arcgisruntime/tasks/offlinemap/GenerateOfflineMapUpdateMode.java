/* Plain stand-in for the ArcGIS Runtime SDK's GenerateOfflineMapUpdateMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.offlinemap;

public enum GenerateOfflineMapUpdateMode {
    SYNC_WITH_FEATURE_SERVICES, NO_UPDATES;
}
