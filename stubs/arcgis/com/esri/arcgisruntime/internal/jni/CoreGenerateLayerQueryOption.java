/* Plain stand-in for the ArcGIS Runtime SDK's CoreGenerateLayerQueryOption, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreGenerateLayerQueryOption {
    ALL, NONE, USEFILTER;
}
