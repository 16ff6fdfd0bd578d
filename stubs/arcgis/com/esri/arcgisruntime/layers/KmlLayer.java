/* Plain stand-in for the ArcGIS Runtime SDK's KmlLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreKMLLayer;

public class KmlLayer extends Layer {
    public KmlLayer() { super((String) null); }
    public static KmlLayer createFromInternal(CoreKMLLayer p0) { return null; }
}
