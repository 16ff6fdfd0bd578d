/* Plain stand-in for the ArcGIS Runtime SDK's UnknownLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreUnknownLayer;

public class UnknownLayer extends Layer {
    public UnknownLayer() { super((String) null); }
    public static UnknownLayer createFromInternal(CoreUnknownLayer p0) { return null; }
}
