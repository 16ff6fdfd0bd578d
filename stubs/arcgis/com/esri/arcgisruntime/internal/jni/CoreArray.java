/* Plain stand-in for the ArcGIS Runtime SDK's CoreArray, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreArray {
    public static CoreArrayBuilder createBuilder(CoreValueType p0) { return null; }
    public void dispose() { }
    public static CoreArray fromHandle(long p0) { return null; }
    public static CoreArray fromNative(long p0) { return null; }
    public static CoreArray fromNativeHandle(long p0) { return null; }
    public static CoreArray fromPointer(long p0) { return null; }
    public CoreElement get(int p0) { return null; }
    public CoreElement getElement(int p0) { return null; }
    public long getNativePointer() { return 0; }
    public int getSize() { return 0; }
    public int size() { return 0; }
}
