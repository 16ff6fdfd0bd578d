/*
 * Plain stand-in for the ArcGIS Runtime SDK's ArcGISTiledLayer, written for this project (the SDK
 * is not served): keeps the URL of its tiled map service; no tile is fetched or drawn.
 */
package com.esri.arcgisruntime.layers;

public class ArcGISTiledLayer extends Layer {

    public ArcGISTiledLayer(String url) {
        super(url);
    }
}
