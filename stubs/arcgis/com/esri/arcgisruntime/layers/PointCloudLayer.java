/* Plain stand-in for the ArcGIS Runtime SDK's PointCloudLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CorePointCloudLayer;

public class PointCloudLayer extends Layer {
    public PointCloudLayer() { super((String) null); }
    public static PointCloudLayer createFromInternal(CorePointCloudLayer p0) { return null; }
}
