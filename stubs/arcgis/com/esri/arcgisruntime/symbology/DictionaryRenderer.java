/* Plain stand-in for the ArcGIS Runtime SDK's DictionaryRenderer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreDictionaryRenderer;

public class DictionaryRenderer extends Renderer {
    public static DictionaryRenderer createFromInternal(CoreDictionaryRenderer p0) { return null; }
}
