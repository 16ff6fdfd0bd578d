/* Plain stand-in for the ArcGIS Runtime SDK's CoreStrokeSymbolLayerCapStyle, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreStrokeSymbolLayerCapStyle {
    BUTT, ROUND, SQUARE;
}
