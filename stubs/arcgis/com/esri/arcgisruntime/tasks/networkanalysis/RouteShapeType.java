/* Plain stand-in for the ArcGIS Runtime SDK's RouteShapeType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum RouteShapeType {
    NONE, STRAIGHT_LINE, TRUE_SHAPE_WITH_MEASURES;
}
