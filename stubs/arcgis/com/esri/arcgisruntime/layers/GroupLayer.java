/* Plain stand-in for the ArcGIS Runtime SDK's GroupLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreGroupLayer;

public class GroupLayer extends Layer {
    public GroupLayer() { super((String) null); }
    public static GroupLayer createFromInternal(CoreGroupLayer p0) { return null; }
}
