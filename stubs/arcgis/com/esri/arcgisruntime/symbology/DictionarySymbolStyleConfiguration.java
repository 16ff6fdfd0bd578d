/* Plain stand-in for the ArcGIS Runtime SDK's DictionarySymbolStyleConfiguration, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

public class DictionarySymbolStyleConfiguration {
    public static DictionarySymbolStyleConfiguration createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
