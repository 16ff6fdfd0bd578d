/* Plain stand-in for the ArcGIS Runtime SDK's GeometryDimension, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

public enum GeometryDimension {
    POINT, CURVE, AREA, VOLUME, UNKNOWN;
}
