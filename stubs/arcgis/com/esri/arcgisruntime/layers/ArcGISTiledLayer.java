/*
 * Plain stand-in for the ArcGIS Runtime SDK's ArcGISTiledLayer, written for this project (the SDK
 * is not served): keeps the URL of its tiled map service; no tile is fetched or drawn.
 */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledLayer;

public class ArcGISTiledLayer extends Layer {

    public ArcGISTiledLayer(String url) {
        super(url);
    }
    public static ArcGISTiledLayer createFromInternal(CoreArcGISTiledLayer p0) { return null; }
}
