/* Plain stand-in for the ArcGIS Runtime SDK's SolidFillSymbolLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSolidFillSymbolLayer;

public class SolidFillSymbolLayer extends SymbolLayer {
    public static SolidFillSymbolLayer createFromInternal(CoreSolidFillSymbolLayer p0) { return null; }
}
