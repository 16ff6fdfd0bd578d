/* Plain stand-in for the ArcGIS Runtime SDK's WmsLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreWMSLayer;

public class WmsLayer extends Layer {
    public WmsLayer() { super((String) null); }
    public static WmsLayer createFromInternal(CoreWMSLayer p0) { return null; }
}
