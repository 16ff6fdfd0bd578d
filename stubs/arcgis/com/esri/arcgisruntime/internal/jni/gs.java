/* Plain stand-in for the ArcGIS Runtime SDK's gs, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class gs {
    public void requestRequired(CoreRequest p0) { }
}
