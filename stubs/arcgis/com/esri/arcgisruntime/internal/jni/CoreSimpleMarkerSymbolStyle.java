/* Plain stand-in for the ArcGIS Runtime SDK's CoreSimpleMarkerSymbolStyle, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSimpleMarkerSymbolStyle {
    CIRCLE, CROSS, DIAMOND, SQUARE, TRIANGLE, X;
}
