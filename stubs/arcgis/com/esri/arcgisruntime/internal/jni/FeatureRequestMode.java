/* Plain stand-in for the ArcGIS Runtime SDK's FeatureRequestMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class FeatureRequestMode {
    public static FeatureRequestMode fromNativeValue(int p0) { return null; }
    public int getNativeValue() { return 0; }
}
