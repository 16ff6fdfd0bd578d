/* Plain stand-in for the ArcGIS Runtime SDK's CoreKmlGraphicType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreKmlGraphicType {
    NONE, POINT, POLYLINE, POLYGON, EXTRUDEDPOINT, EXTRUDEDPOLYLINE, EXTRUDEDPOLYGON, MODEL, MULTIGEOMETRY, UNKNOWN;
}
