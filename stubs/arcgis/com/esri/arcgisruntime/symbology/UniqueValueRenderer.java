/* Plain stand-in for the ArcGIS Runtime SDK's UniqueValueRenderer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreUniqueValueRenderer;

public class UniqueValueRenderer extends Renderer {
    public static UniqueValueRenderer createFromInternal(CoreUniqueValueRenderer p0) { return null; }
    public static class UniqueValue {
        public static UniqueValueRenderer.UniqueValue createFromInternal(Object p0) { return null; }
        public Object getInternal() { return null; }
    }
}
