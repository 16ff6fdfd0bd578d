/* Plain stand-in for the ArcGIS Runtime SDK's SketchCreationMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public enum SketchCreationMode {
    POINT, POLYLINE, POLYGON, MULTIPOINT, FREEHAND_LINE, FREEHAND_POLYGON, RECTANGLE;
}
