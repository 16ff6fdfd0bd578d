/* Plain stand-in for the ArcGIS Runtime SDK's WmtsLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreWMTSLayer;

public class WmtsLayer extends Layer {
    public WmtsLayer() { super((String) null); }
    public static WmtsLayer createFromInternal(CoreWMTSLayer p0) { return null; }
}
