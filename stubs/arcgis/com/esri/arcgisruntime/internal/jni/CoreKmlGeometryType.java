/* Plain stand-in for the ArcGIS Runtime SDK's CoreKmlGeometryType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreKmlGeometryType {
    POINT, POLYLINE, POLYGON, MODEL, UNKNOWN;
}
