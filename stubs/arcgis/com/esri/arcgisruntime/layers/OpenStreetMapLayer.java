/* Plain stand-in for the ArcGIS Runtime SDK's OpenStreetMapLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreOpenStreetMapLayer;

public class OpenStreetMapLayer extends Layer {
    public OpenStreetMapLayer() { super((String) null); }
    public static OpenStreetMapLayer createFromInternal(CoreOpenStreetMapLayer p0) { return null; }
}
