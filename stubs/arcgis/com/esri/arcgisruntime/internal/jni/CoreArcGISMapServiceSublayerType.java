/* Plain stand-in for the ArcGIS Runtime SDK's CoreArcGISMapServiceSublayerType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreArcGISMapServiceSublayerType {
    FEATURELAYER, GROUPLAYER, NETWORKANALYSISLAYER, RASTERLAYER, TABLE, UNKNOWN;
}
