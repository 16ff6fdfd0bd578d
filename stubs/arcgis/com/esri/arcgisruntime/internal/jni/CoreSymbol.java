/* Plain stand-in for the ArcGIS Runtime SDK's CoreSymbol, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreSymbol {
    public SymbolType getSymbolType() { return null; }
}
