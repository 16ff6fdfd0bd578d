/* Plain stand-in for the ArcGIS Runtime SDK's CoreDrawingTool, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreDrawingTool {
    UNKNOWN, AUTOCOMPLETEPOLYGON, CIRCLE, DOWNARROW, ELLIPSE, FREEHAND, LEFTARROW, LINE, NONE, POINT, POLYGON, RECTANGLE, RIGHTARROW, TEXT, TRIANGLE, UPARROW;
}
