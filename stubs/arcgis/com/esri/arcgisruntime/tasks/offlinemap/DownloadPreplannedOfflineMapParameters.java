/* Plain stand-in for the ArcGIS Runtime SDK's DownloadPreplannedOfflineMapParameters, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.offlinemap;

public class DownloadPreplannedOfflineMapParameters {
    public static DownloadPreplannedOfflineMapParameters createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
