/* Plain stand-in for the ArcGIS Runtime SDK's OfflineMapParametersKey, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.offlinemap;

public class OfflineMapParametersKey {
    public static OfflineMapParametersKey createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
    public enum Type {
        GENERATE_GEODATABASE, EXPORT_VECTOR_TILES, EXPORT_TILE_CACHE, UNKNOWN;
    }
}
