/* Plain stand-in for the ArcGIS Runtime SDK's SketchSymbols, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.sketch.tool;

import com.esri.arcgisruntime.mapping.view.SketchStyle;

public class SketchSymbols {
    public SketchSymbols(SketchStyle p0) {}
}
