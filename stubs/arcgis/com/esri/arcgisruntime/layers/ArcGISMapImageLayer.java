/*
 * Plain stand-in for the ArcGIS Runtime SDK's ArcGISMapImageLayer, written for this project (the
 * SDK is not served): keeps the URL of its dynamic map service; no image is fetched or drawn.
 */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageLayer;

public class ArcGISMapImageLayer extends Layer {

    public ArcGISMapImageLayer(String url) {
        super(url);
    }
    public static ArcGISMapImageLayer createFromInternal(CoreArcGISMapImageLayer p0) { return null; }
    public enum ImageFormat {
        DEFAULT, PNG, PNG8, PNG24, PNG32, JPG, JPG_PNG, BMP, GIF, TIFF, UNKNOWN;
    }
}
