/* Plain stand-in for the ArcGIS Runtime SDK's CoreArcGISFeatureLayerInfoServiceType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreArcGISFeatureLayerInfoServiceType {
    ANNOTATIONLAYER, GROUPLAYER, TABLE, LAYER, UNKNOWN;
}
