/* Plain stand-in for the ArcGIS Runtime SDK's SymbolStyleSearchParameters, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

public class SymbolStyleSearchParameters {
    public static SymbolStyleSearchParameters createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
