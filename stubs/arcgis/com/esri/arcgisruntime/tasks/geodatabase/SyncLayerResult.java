/* Plain stand-in for the ArcGIS Runtime SDK's SyncLayerResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geodatabase;

public class SyncLayerResult {
    public static SyncLayerResult createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
