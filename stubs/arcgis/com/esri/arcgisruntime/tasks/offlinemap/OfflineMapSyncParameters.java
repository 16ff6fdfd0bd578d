/* Plain stand-in for the ArcGIS Runtime SDK's OfflineMapSyncParameters, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.offlinemap;

public class OfflineMapSyncParameters {
    public static OfflineMapSyncParameters createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
