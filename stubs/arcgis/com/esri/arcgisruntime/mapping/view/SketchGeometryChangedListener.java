/* Plain stand-in for the ArcGIS Runtime SDK's SketchGeometryChangedListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public class SketchGeometryChangedListener {
    public void geometryChanged(SketchGeometryChangedEvent p0) { }
}
