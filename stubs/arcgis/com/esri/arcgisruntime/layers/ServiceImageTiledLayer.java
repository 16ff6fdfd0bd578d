/* Plain stand-in for the ArcGIS Runtime SDK's ServiceImageTiledLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreServiceImageTiledLayer;

public class ServiceImageTiledLayer extends Layer {
    public ServiceImageTiledLayer() { super((String) null); }
    public static ServiceImageTiledLayer createFromInternal(CoreServiceImageTiledLayer p0) { return null; }
}
