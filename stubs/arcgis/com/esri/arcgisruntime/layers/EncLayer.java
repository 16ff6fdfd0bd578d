/* Plain stand-in for the ArcGIS Runtime SDK's EncLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreENCLayer;

public class EncLayer extends Layer {
    public EncLayer() { super((String) null); }
    public static EncLayer createFromInternal(CoreENCLayer p0) { return null; }
}
