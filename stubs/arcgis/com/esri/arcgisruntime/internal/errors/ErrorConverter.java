/* Plain stand-in for the ArcGIS Runtime SDK's ErrorConverter, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.errors;

public class ErrorConverter {
    public static Exception toCoreError(Exception p0) { return null; }
}
