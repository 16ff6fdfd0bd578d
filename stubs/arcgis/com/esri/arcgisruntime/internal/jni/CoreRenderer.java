/* Plain stand-in for the ArcGIS Runtime SDK's CoreRenderer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreRenderer {
    public static CoreRenderer b(long p0) { return null; }
    public RendererType getRendererType() { return null; }
    public long l() { return 0; }
}
