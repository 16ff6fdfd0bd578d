/* Plain stand-in for the ArcGIS Runtime SDK's f, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.p;

public class f {
    public static Object a(com.esri.arcgisruntime.internal.sketch.tool.y p0, String p1) { return null; }
}
