/* Plain stand-in for the ArcGIS Runtime SDK's HatchFillSymbolLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreHatchFillSymbolLayer;

public class HatchFillSymbolLayer extends SymbolLayer {
    public static HatchFillSymbolLayer createFromInternal(CoreHatchFillSymbolLayer p0) { return null; }
}
