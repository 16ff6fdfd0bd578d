/* Plain stand-in for the ArcGIS Runtime SDK's CorePansharpenType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CorePansharpenType {
    NONE, IHS, BROVEY, MEAN, ESRI, GRAMSCHMIDT;
}
