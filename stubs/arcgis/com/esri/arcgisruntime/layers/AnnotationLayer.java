/* Plain stand-in for the ArcGIS Runtime SDK's AnnotationLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreAnnotationLayer;

public class AnnotationLayer extends Layer {
    public AnnotationLayer() { super((String) null); }
    public static AnnotationLayer createFromInternal(CoreAnnotationLayer p0) { return null; }
}
