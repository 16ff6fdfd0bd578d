/* Plain stand-in for the ArcGIS Runtime SDK's SymbolLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSymbolLayer;

public class SymbolLayer {
    public static SymbolLayer createFromInternal(CoreSymbolLayer p0) { return null; }
    public CoreSymbolLayer getInternal() { return null; }
}
