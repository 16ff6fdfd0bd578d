/* Plain stand-in for the ArcGIS Runtime SDK's LocationChangedListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public interface LocationChangedListener {
    void onLocationChanged(CoreNMEALocation p0);
}
