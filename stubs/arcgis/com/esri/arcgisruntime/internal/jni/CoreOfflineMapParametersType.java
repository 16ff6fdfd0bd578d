/* Plain stand-in for the ArcGIS Runtime SDK's CoreOfflineMapParametersType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreOfflineMapParametersType {
    GENERATEGEODATABASE, EXPORTVECTORTILES, EXPORTTILECACHE, UNKNOWN;
}
