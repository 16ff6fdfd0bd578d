/* Plain stand-in for the ArcGIS Runtime SDK's GeometryOffsetType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

public enum GeometryOffsetType {
    MITERED, BEVELLED, ROUNDED, SQUARED;
}
