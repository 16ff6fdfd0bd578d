/* Plain stand-in for the ArcGIS Runtime SDK's ErrorConverter, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.concurrent;

public class ErrorConverter {
    public static Throwable convert(Exception p0) { return null; }
}
