/* Plain stand-in for the ArcGIS Runtime SDK's GeometryType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

public enum GeometryType {
    POINT, ENVELOPE, POLYLINE, POLYGON, MULTIPOINT, UNKNOWN;
}
