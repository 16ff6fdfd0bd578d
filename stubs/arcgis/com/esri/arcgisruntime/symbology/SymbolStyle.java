/* Plain stand-in for the ArcGIS Runtime SDK's SymbolStyle, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreDictionarySymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSymbolStyle;

public class SymbolStyle {
    public SymbolStyle(CoreDictionarySymbolStyle p0) {}
    public SymbolStyle() {}
    public static SymbolStyle createFromInternal(CoreSymbolStyle p0) { return null; }
    public CoreSymbolStyle getInternal() { return null; }
}
