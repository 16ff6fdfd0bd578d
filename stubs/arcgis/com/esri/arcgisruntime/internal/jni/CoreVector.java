/* Plain stand-in for the ArcGIS Runtime SDK's CoreVector, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreVector {
    public CoreVector(CoreValueType p0) {}
    public static CoreVector a(long p0) { return null; }
    /**
     * Stores nothing, unlike SDK: getSize stays 0.
     */
    public void add(CoreElement p0) { }
    public int addAll(CoreVector p0) { return 0; }
    public static CoreVector fromHandle(long p0) { return null; }
    public CoreElement getElement(int p0) { return null; }
    public CoreValueType getElementType() { return null; }
    public long getHandle() { return 0; }
    public long getNativeHandle() { return 0; }
    public int getSize() { return 0; }
    public void insert(int p0, CoreElement p1) { }
    public void removeAll() { }
    public void removeAt(int p0) { }
    public void setElementAddedCallbackListener(CoreElementAddedCallbackListener p0) { }
}
