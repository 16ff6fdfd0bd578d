/* Plain stand-in for the ArcGIS Runtime SDK's CoreFeatureRenderingMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreFeatureRenderingMode {
    AUTOMATIC, STATIC, DYNAMIC;
}
