/* Plain stand-in for the ArcGIS Runtime SDK's OfflineMapCapabilities, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.offlinemap;

public class OfflineMapCapabilities {
    public static OfflineMapCapabilities createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
