/* Plain stand-in for the ArcGIS Runtime SDK's CoreAttachmentSyncDirection, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreAttachmentSyncDirection {
    BIDIRECTIONAL, NONE, UPLOAD;
}
