/* Plain stand-in for the ArcGIS Runtime SDK's CoreResourceProvider, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreResourceProvider {
    public void setGetResourceStringCallbackListener(CoreGetResourceStringCallbackListener p0) { }
}
