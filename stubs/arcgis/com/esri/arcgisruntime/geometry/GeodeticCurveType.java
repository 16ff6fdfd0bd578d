/* Plain stand-in for the ArcGIS Runtime SDK's GeodeticCurveType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

public enum GeodeticCurveType {
    GEODESIC, LOXODROME, GREAT_ELLIPTIC, NORMAL_SECTION, SHAPE_PRESERVING;
}
