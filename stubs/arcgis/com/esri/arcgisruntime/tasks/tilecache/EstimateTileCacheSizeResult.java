/* Plain stand-in for the ArcGIS Runtime SDK's EstimateTileCacheSizeResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.tilecache;

public class EstimateTileCacheSizeResult {
    public static EstimateTileCacheSizeResult createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
