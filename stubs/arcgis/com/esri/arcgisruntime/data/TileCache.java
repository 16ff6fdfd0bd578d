/* Plain stand-in for the ArcGIS Runtime SDK's TileCache, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreTileCache;

public class TileCache {
    public static TileCache createFromInternal(CoreTileCache p0) { return null; }
    public CoreTileCache getInternal() { return null; }
}
