/* Plain stand-in for the ArcGIS Runtime SDK's OfflineMapUpdatesInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.offlinemap;

public class OfflineMapUpdatesInfo {
    public static OfflineMapUpdatesInfo createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
