/* Plain stand-in for the ArcGIS Runtime SDK's RasterSublayerSource, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreRasterSublayerSource;

public class RasterSublayerSource extends SublayerSource {
    public static RasterSublayerSource createFromInternal(CoreRasterSublayerSource p0) { return null; }
}
