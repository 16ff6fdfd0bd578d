/* Plain stand-in for the ArcGIS Runtime SDK's SyncModel, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

public enum SyncModel {
    NONE, PER_GEODATABASE, PER_LAYER;
}
