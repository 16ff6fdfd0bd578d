/* Plain stand-in for the ArcGIS Runtime SDK's PreplannedScheduledUpdatesOption, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.offlinemap;

public enum PreplannedScheduledUpdatesOption {
    NO_UPDATES, DOWNLOAD_ALL_UPDATES;
}
