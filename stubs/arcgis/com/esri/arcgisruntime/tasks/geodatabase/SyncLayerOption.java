/* Plain stand-in for the ArcGIS Runtime SDK's SyncLayerOption, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geodatabase;

public class SyncLayerOption {
    public static SyncLayerOption createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
