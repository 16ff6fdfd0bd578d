/* Plain stand-in for the ArcGIS Runtime SDK's OfflineMapSyncLayerResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.offlinemap;

public class OfflineMapSyncLayerResult {
    public static OfflineMapSyncLayerResult createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
