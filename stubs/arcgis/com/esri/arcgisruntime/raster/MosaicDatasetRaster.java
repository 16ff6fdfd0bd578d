/* Plain stand-in for the ArcGIS Runtime SDK's MosaicDatasetRaster, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.raster;

import com.esri.arcgisruntime.internal.jni.CoreMosaicDatasetRaster;

public class MosaicDatasetRaster extends Raster {
    /**
     * Always returns null here.
     */
    public static MosaicDatasetRaster createFromInternal(CoreMosaicDatasetRaster p0) { return null; }
}
