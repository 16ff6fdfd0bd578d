/* Plain stand-in for the ArcGIS Runtime SDK's SimpleRenderer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleRenderer;

public class SimpleRenderer extends Renderer {
    public static SimpleRenderer createFromInternal(CoreSimpleRenderer p0) { return null; }
}
