/* Plain stand-in for the ArcGIS Runtime SDK's CoreSyncDirection, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSyncDirection {
    NONE, DOWNLOAD, UPLOAD, BIDIRECTIONAL;
}
