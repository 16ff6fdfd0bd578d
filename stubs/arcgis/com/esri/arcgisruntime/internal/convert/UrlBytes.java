/* Plain stand-in for the ArcGIS Runtime SDK's UrlBytes, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.convert;

public class UrlBytes {
    public static byte[] readBytes(String p0) { return null; }
}
