/* Plain stand-in for the ArcGIS Runtime SDK's IntegratedMeshLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreIntegratedMeshLayer;

public class IntegratedMeshLayer extends Layer {
    public IntegratedMeshLayer() { super((String) null); }
    public static IntegratedMeshLayer createFromInternal(CoreIntegratedMeshLayer p0) { return null; }
}
