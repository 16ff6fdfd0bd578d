/* Plain stand-in for the ArcGIS Runtime SDK's CoreServiceType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreServiceType {
    UNKNOWN, FEATURESERVICE, IMAGESERVICE, MAPSERVICE;
}
