/* Plain stand-in for the ArcGIS Runtime SDK's ImageServiceRaster, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.raster;

import com.esri.arcgisruntime.internal.jni.CoreImageServiceRaster;

public class ImageServiceRaster extends Raster {
    /**
     * Always returns null here.
     */
    public static ImageServiceRaster createFromInternal(CoreImageServiceRaster p0) { return null; }
}
