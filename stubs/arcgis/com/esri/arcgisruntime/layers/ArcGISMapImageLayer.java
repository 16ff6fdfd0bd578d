/*
 * Plain stand-in for the ArcGIS Runtime SDK's ArcGISMapImageLayer, written for this project (the
 * SDK is not served): keeps the URL of its dynamic map service; no image is fetched or drawn.
 */
package com.esri.arcgisruntime.layers;

public class ArcGISMapImageLayer extends Layer {

    public ArcGISMapImageLayer(String url) {
        super(url);
    }
}
