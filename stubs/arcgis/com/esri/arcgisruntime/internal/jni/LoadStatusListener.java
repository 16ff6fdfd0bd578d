/* Plain stand-in for the ArcGIS Runtime SDK's LoadStatusListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class LoadStatusListener {
    public void onLoadStatusChanged(CoreLoadStatus p0) { }
}
