/* Plain stand-in for the ArcGIS Runtime SDK's ko, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class ko {
    public int a() { return 0; }
    public static com.esri.arcgisruntime.internal.jni.ko a(int p0) { return null; }
}
