/* Plain stand-in for the ArcGIS Runtime SDK's CoreSceneLocationVisibility, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSceneLocationVisibility {
    VISIBLE, HIDDENBYBASESURFACE, HIDDENBYEARTH, HIDDENBYELEVATION, NOTONSCREEN;
}
