/* Plain stand-in for the ArcGIS Runtime SDK's CoreGeometryType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeometryType {
    POINT, ENVELOPE, POLYLINE, POLYGON, MULTIPOINT, UNKNOWN;
}
