/* Plain stand-in for the ArcGIS Runtime SDK's VertexSelection, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.sketch.tool;

import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.SketchVertex;

public class VertexSelection extends com.esri.arcgisruntime.internal.sketch.tool.ad {
    public VertexSelection(SketchVertex p0, Graphic p1) { super((com.esri.arcgisruntime.mapping.view.SketchVertex) null, (com.esri.arcgisruntime.mapping.view.Graphic) null); }
}
