/* Plain stand-in for the ArcGIS Runtime SDK's CoreArcGISSublayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreArcGISSublayer {
    protected long a;
    public CoreSubtypeSublayer copy() { return null; }
    public SublayerType getSublayerType() { return null; }
    public boolean j() { return false; }
    public double m() { return 0; }
    public static void nativeDestroy(long p0) { }
    public double o() { return 0; }
    public float p() { return 0; }
    public CoreRenderer q() { return null; }
    public long u() { return 0; }
}
