/* Plain stand-in for the ArcGIS Runtime SDK's CoreStrokeSymbolLayerLineStyle3D, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreStrokeSymbolLayerLineStyle3D {
    TUBE, STRIP;
}
