/* Plain stand-in for the ArcGIS Runtime SDK's FeatureLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeFeatureLayer;

public class FeatureLayer extends Layer {
    public FeatureLayer(CoreSubtypeFeatureLayer p0, Object p1, boolean p2) { super((String) null); }
    public static FeatureLayer createFromInternal(CoreFeatureLayer p0) { return null; }
    public CoreSubtypeFeatureLayer getInternal() { return null; }
    public enum RenderingMode {
        AUTOMATIC, STATIC, DYNAMIC;
    }
    public enum SelectionMode {
        ADD, NEW, SUBTRACT;
    }
}
