/* Plain stand-in for the ArcGIS Runtime SDK's ej, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class ej {
    public static com.esri.arcgisruntime.internal.jni.ej a(int p0) { return null; }
}
