/* Plain stand-in for the ArcGIS Runtime SDK's CoreElementAddedCallbackListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreElementAddedCallbackListener {
    public void elementAdded(long p0, CoreElement p1) { }
}
