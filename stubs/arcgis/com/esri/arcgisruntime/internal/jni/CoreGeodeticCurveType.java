/* Plain stand-in for the ArcGIS Runtime SDK's CoreGeodeticCurveType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeodeticCurveType {
    GEODESIC, LOXODROME, GREATELLIPTIC, NORMALSECTION, SHAPEPRESERVING;
}
