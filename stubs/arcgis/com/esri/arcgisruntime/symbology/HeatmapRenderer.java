/* Plain stand-in for the ArcGIS Runtime SDK's HeatmapRenderer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreHeatmapRenderer;

public class HeatmapRenderer extends Renderer {
    public static HeatmapRenderer createFromInternal(CoreHeatmapRenderer p0) { return null; }
}
