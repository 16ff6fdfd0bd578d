/* Plain stand-in for the ArcGIS Runtime SDK's OfflineCapability, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.offlinemap;

public class OfflineCapability {
    public static OfflineCapability createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
