/* Plain stand-in for the ArcGIS Runtime SDK's DictionarySymbolStyle, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreDictionarySymbolStyle;

public class DictionarySymbolStyle extends SymbolStyle {
    public static DictionarySymbolStyle createFromInternal(CoreDictionarySymbolStyle p0) { return null; }
}
