/* Plain stand-in for the ArcGIS Runtime SDK's CoreRendererClassificationMethod, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreRendererClassificationMethod {
    DEFINEDINTERVAL, EQUALINTERVAL, GEOMETRICALINTERVAL, NATURALBREAKS, QUANTILE, STANDARDDEVIATION, MANUAL;
}
