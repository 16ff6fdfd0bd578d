/* Plain stand-in for the ArcGIS Runtime SDK's PreplannedMapArea, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.offlinemap;

public class PreplannedMapArea {
    public static PreplannedMapArea createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
