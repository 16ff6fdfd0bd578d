/* Plain stand-in for the ArcGIS Runtime SDK's DoneLoadingListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class DoneLoadingListener {
    public void onDoneLoading(CoreError p0) { }
}
