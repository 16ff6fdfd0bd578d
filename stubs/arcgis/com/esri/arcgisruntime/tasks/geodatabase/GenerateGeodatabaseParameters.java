/* Plain stand-in for the ArcGIS Runtime SDK's GenerateGeodatabaseParameters, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geodatabase;

public class GenerateGeodatabaseParameters {
    public static GenerateGeodatabaseParameters createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
    public enum AttachmentSyncDirection {
        BIDIRECTIONAL, NONE, UPLOAD;
    }
}
