/* Plain stand-in for the ArcGIS Runtime SDK's CoreRenderingRule, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreRenderingRule {
    public static CoreRenderingRule fromHandle(long p0) { return null; }
    public long getHandle() { return 0; }
}
