/* Plain stand-in for the ArcGIS Runtime SDK's SketchGeometryChangedEvent, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public class SketchGeometryChangedEvent {
    public SketchGeometryChangedEvent(SketchEditor p0) {}
}
