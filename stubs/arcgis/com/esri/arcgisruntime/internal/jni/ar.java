/* Plain stand-in for the ArcGIS Runtime SDK's ar, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class ar {
    public Object a(CoreError p0) { return null; }
}
