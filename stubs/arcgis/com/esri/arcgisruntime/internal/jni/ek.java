/* Plain stand-in for the ArcGIS Runtime SDK's ek, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class ek {
    public Object a(com.esri.arcgisruntime.internal.jni.ej p0) { return null; }
}
