/* Plain stand-in for the ArcGIS Runtime SDK's WebRequest, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.network.http;

public class WebRequest {
    public static WebRequest forUrl(String p0) { return null; }
}
