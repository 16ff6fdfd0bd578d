/* Plain stand-in for the ArcGIS Runtime SDK's RasterCell, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.raster;

import com.esri.arcgisruntime.internal.jni.CoreRasterCell;

public class RasterCell {
    /**
     * Always returns null here.
     */
    public static RasterCell createFromInternal(CoreRasterCell p0) { return null; }
    public CoreRasterCell getInternal() { return null; }
}
