/* Plain stand-in for the ArcGIS Runtime SDK's CoreGetResourceStringCallbackListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreGetResourceStringCallbackListener {
    public void getResourceString(String p0, String p1, CoreArray p2, CoreElementReference p3) { }
}
