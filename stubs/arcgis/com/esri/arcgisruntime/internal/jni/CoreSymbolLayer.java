/* Plain stand-in for the ArcGIS Runtime SDK's CoreSymbolLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreSymbolLayer {
    public SymbolLayerType getSymbolLayerType() { return null; }
}
