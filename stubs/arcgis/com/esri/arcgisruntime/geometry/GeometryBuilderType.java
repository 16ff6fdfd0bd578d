/* Plain stand-in for the ArcGIS Runtime SDK's GeometryBuilderType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

public enum GeometryBuilderType {
    POINT_BUILDER, ENVELOPE_BUILDER, POLYLINE_BUILDER, POLYGON_BUILDER, MULTIPOINT_BUILDER;
}
