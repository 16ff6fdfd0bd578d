/* Plain stand-in for the ArcGIS Runtime SDK's SolidStrokeSymbolLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSolidStrokeSymbolLayer;

public class SolidStrokeSymbolLayer extends SymbolLayer {
    public static SolidStrokeSymbolLayer createFromInternal(CoreSolidStrokeSymbolLayer p0) { return null; }
}
