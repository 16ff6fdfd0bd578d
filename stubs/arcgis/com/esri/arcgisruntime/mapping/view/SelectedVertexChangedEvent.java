/* Plain stand-in for the ArcGIS Runtime SDK's SelectedVertexChangedEvent, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public class SelectedVertexChangedEvent {
    public SelectedVertexChangedEvent(SketchEditor p0, SketchVertex p1) {}
}
