/* Plain stand-in for the ArcGIS Runtime SDK's Raster, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.raster;

import com.esri.arcgisruntime.internal.jni.CoreRaster;

public class Raster {
    /**
     * Always returns null here.
     */
    public static Raster createFromInternal(CoreRaster p0) { return null; }
}
