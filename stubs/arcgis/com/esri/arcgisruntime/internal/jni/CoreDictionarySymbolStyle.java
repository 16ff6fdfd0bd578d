/* Plain stand-in for the ArcGIS Runtime SDK's CoreDictionarySymbolStyle, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreDictionarySymbolStyle extends CoreSymbolStyle {
    public CoreDictionarySymbolStyle(String p0, String p1) {}
    public CoreTask createSymbolAsync(CoreDictionary p0) { return null; }
    public static CoreDictionarySymbolStyle fromName(String p0) { return null; }
    public String getCategory() { return null; }
    public CoreDictionary getConfigurationProperties() { return null; }
    public CoreArray getConfigurationSettings() { return null; }
    public String getName() { return null; }
    public CoreArray getSymbologyFieldNames() { return null; }
    public CoreArray getTextFieldNames() { return null; }
}
