/* Plain stand-in for the ArcGIS Runtime SDK's CoreGeometryBuilderType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGeometryBuilderType {
    POINTBUILDER, ENVELOPEBUILDER, POLYLINEBUILDER, POLYGONBUILDER, MULTIPOINTBUILDER;
}
