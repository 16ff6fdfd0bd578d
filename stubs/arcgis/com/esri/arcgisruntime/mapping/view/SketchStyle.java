/* Plain stand-in for the ArcGIS Runtime SDK's SketchStyle, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public class SketchStyle {
    public Object getSelectionColor() { return null; }
}
