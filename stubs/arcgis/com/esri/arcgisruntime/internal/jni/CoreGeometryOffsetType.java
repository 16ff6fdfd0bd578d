/* Plain stand-in for the ArcGIS Runtime SDK's CoreGeometryOffsetType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeometryOffsetType {
    MITERED, BEVELLED, ROUNDED, SQUARED;
}
