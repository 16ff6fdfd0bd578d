/* Plain stand-in for the ArcGIS Runtime SDK's CoreMapView, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreMapView {
    public long getNativeHandle() { return 0; }
}
