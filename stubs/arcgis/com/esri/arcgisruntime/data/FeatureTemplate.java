/* Plain stand-in for the ArcGIS Runtime SDK's FeatureTemplate, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

public class FeatureTemplate {
    public static FeatureTemplate createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
    public enum DrawingTool {
        UNKNOWN, AUTO_COMPLETE_POLYGON, CIRCLE, DOWN_ARROW, ELLIPSE, FREEHAND, LEFT_ARROW, LINE, NONE, POINT, POLYGON, RECTANGLE, RIGHT_ARROW, TEXT, TRIANGLE, UP_ARROW;
    }
}
