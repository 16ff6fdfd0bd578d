/* Plain stand-in for the ArcGIS Runtime SDK's RasterLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreRasterLayer;

public class RasterLayer extends Layer {
    public RasterLayer() { super((String) null); }
    public static RasterLayer createFromInternal(CoreRasterLayer p0) { return null; }
}
