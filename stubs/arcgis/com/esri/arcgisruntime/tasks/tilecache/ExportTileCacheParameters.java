/* Plain stand-in for the ArcGIS Runtime SDK's ExportTileCacheParameters, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.tilecache;

public class ExportTileCacheParameters {
    public static ExportTileCacheParameters createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
