/* Plain stand-in for the ArcGIS Runtime SDK's VectorMarkerSymbolLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreVectorMarkerSymbolLayer;

public class VectorMarkerSymbolLayer extends SymbolLayer {
    public static VectorMarkerSymbolLayer createFromInternal(CoreVectorMarkerSymbolLayer p0) { return null; }
}
