/* Plain stand-in for the ArcGIS Runtime SDK's CoreFeatureLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreFeatureLayer extends CoreLayer {
    protected long a;
    public long I() { return 0; }
    public static void nativeDestroy(long p0) { }
}
