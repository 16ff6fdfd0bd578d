/* Plain stand-in for the ArcGIS Runtime SDK's CoreFontDecoration, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreFontDecoration {
    LINETHROUGH, NONE, UNDERLINE;
}
