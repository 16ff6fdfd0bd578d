/* Plain stand-in for the ArcGIS Runtime SDK's Renderer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreRenderer;

public class Renderer {
    public CoreRenderer getInternal() { return null; }
    public static class SceneProperties {
        public enum ExtrusionMode {
            NONE, MINIMUM, MAXIMUM, ABSOLUTE_HEIGHT, BASE_HEIGHT;
        }
    }
}
