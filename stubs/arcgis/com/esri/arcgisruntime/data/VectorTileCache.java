/* Plain stand-in for the ArcGIS Runtime SDK's VectorTileCache, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

public class VectorTileCache {
    public static VectorTileCache createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
