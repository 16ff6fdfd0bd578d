/* Plain stand-in for the ArcGIS Runtime SDK's UnsupportedRenderer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreUnsupportedRenderer;

public class UnsupportedRenderer extends Renderer {
    public static UnsupportedRenderer createFromInternal(CoreUnsupportedRenderer p0) { return null; }
}
