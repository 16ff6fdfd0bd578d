/* Plain stand-in for the ArcGIS Runtime SDK's CoreSimpleLineSymbolStyle, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSimpleLineSymbolStyle {
    DASH, DASHDOT, DASHDOTDOT, DOT, NULL, SOLID;
}
