/* Plain stand-in for the ArcGIS Runtime SDK's CoreSimpleFillSymbolStyle, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSimpleFillSymbolStyle {
    BACKWARDDIAGONAL, CROSS, DIAGONALCROSS, FORWARDDIAGONAL, HORIZONTAL, NULL, SOLID, VERTICAL;
}
