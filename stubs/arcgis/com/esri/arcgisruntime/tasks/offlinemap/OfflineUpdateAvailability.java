/* Plain stand-in for the ArcGIS Runtime SDK's OfflineUpdateAvailability, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.offlinemap;

public enum OfflineUpdateAvailability {
    AVAILABLE, NONE, INDETERMINATE;
}
