/* Plain stand-in for the ArcGIS Runtime SDK's ImageTiledLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreImageTiledLayer;

public class ImageTiledLayer extends Layer {
    public ImageTiledLayer() { super((String) null); }
    public static ImageTiledLayer createFromInternal(CoreImageTiledLayer p0) { return null; }
    public enum NoDataTileBehavior {
        UPSAMPLE, BLANK, SHOW, UNKNOWN;
    }
}
