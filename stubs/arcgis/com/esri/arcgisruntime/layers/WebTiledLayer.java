/* Plain stand-in for the ArcGIS Runtime SDK's WebTiledLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreWebTiledLayer;

public class WebTiledLayer extends Layer {
    public WebTiledLayer() { super((String) null); }
    public static WebTiledLayer createFromInternal(CoreWebTiledLayer p0) { return null; }
}
