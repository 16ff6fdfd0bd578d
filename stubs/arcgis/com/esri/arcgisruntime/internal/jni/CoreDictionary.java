/* Plain stand-in for the ArcGIS Runtime SDK's CoreDictionary, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreDictionary {
    public CoreDictionary(CoreValueType p0, CoreValueType p1) {}
    public static CoreDictionary fromNativeHandle(long p0) { return null; }
    public CoreElement get(CoreElement p0) { return null; }
    public CoreValueType getKeyType() { return null; }
    public CoreArray getKeys() { return null; }
    public CoreValueType getValueType() { return null; }
}
