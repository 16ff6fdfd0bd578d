/* Plain stand-in for the ArcGIS Runtime SDK's CoreServiceAreaPolygonDetail, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreServiceAreaPolygonDetail {
    GENERALIZED, STANDARD, HIGH;
}
