/* Plain stand-in for the ArcGIS Runtime SDK's CoreSelectionMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSelectionMode {
    ADD, NEW, SUBTRACT;
}
