/* Plain stand-in for the ArcGIS Runtime SDK's CoreColorRampPresetType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreColorRampPresetType {
    NONE, ELEVATION, DEMSCREEN, DEMLIGHT;
}
