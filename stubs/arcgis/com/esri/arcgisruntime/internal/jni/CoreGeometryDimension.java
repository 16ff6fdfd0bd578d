/* Plain stand-in for the ArcGIS Runtime SDK's CoreGeometryDimension, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeometryDimension {
    POINT, CURVE, AREA, VOLUME, UNKNOWN;
}
