/* Plain stand-in for the ArcGIS Runtime SDK's CoreQueryParameters, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreQueryParameters {
    public long getNativeHandle() { return 0; }
}
