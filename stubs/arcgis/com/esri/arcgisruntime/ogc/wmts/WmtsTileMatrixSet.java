/* Plain stand-in for the ArcGIS Runtime SDK's WmtsTileMatrixSet, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.wmts;

public class WmtsTileMatrixSet {
    /**
     * Always returns null here.
     */
    public static WmtsTileMatrixSet createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
    public static class TileMatrix {
        public static WmtsTileMatrixSet.TileMatrix createFromInternal(Object p0) { return null; }
        public Object getInternal() { return null; }
    }
}
