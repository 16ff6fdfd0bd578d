/* Plain stand-in for the ArcGIS Runtime SDK's Header, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.httpcore;

public class Header {
    public String getValue() { return null; }
}
