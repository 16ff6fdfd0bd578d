/* Plain stand-in for the ArcGIS Runtime SDK's ArcGISSceneLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISSceneLayer;

public class ArcGISSceneLayer extends Layer {
    public ArcGISSceneLayer() { super((String) null); }
    public static ArcGISSceneLayer createFromInternal(CoreArcGISSceneLayer p0) { return null; }
}
