/* Plain stand-in for the ArcGIS Runtime SDK's ArcGISVectorTiledLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISVectorTiledLayer;

public class ArcGISVectorTiledLayer extends Layer {
    public ArcGISVectorTiledLayer() { super((String) null); }
    public static ArcGISVectorTiledLayer createFromInternal(CoreArcGISVectorTiledLayer p0) { return null; }
}
