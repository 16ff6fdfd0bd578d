/* Plain stand-in for the ArcGIS Runtime SDK's FeatureCollectionLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionLayer;

public class FeatureCollectionLayer extends Layer {
    public FeatureCollectionLayer() { super((String) null); }
    public static FeatureCollectionLayer createFromInternal(CoreFeatureCollectionLayer p0) { return null; }
}
