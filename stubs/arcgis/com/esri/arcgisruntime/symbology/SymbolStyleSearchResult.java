/* Plain stand-in for the ArcGIS Runtime SDK's SymbolStyleSearchResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

public class SymbolStyleSearchResult {
    public static SymbolStyleSearchResult createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
