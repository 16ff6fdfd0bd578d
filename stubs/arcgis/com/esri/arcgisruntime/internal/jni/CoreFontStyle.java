/* Plain stand-in for the ArcGIS Runtime SDK's CoreFontStyle, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreFontStyle {
    ITALIC, NORMAL, OBLIQUE;
}
