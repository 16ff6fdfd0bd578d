/* Plain stand-in for the ArcGIS Runtime SDK's ExtensionLicense, written for this project (the SDK is not served). */
package com.esri.arcgisruntime;

public class ExtensionLicense {
    public static ExtensionLicense createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
