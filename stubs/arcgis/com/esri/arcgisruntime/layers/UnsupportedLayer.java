/* Plain stand-in for the ArcGIS Runtime SDK's UnsupportedLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreUnsupportedLayer;

public class UnsupportedLayer extends Layer {
    public UnsupportedLayer() { super((String) null); }
    public static UnsupportedLayer createFromInternal(CoreUnsupportedLayer p0) { return null; }
}
