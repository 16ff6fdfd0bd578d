/* Plain stand-in for the ArcGIS Runtime SDK's CoreRendererNormalizationType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreRendererNormalizationType {
    BYFIELD, BYLOG, BYPERCENTOFTOTAL, NONE;
}
