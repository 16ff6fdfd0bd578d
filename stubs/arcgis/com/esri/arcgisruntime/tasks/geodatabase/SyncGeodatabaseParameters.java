/* Plain stand-in for the ArcGIS Runtime SDK's SyncGeodatabaseParameters, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geodatabase;

public class SyncGeodatabaseParameters {
    public static SyncGeodatabaseParameters createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
    public enum SyncDirection {
        NONE, DOWNLOAD, UPLOAD, BIDIRECTIONAL;
    }
}
