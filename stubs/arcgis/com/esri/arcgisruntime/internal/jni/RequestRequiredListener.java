/* Plain stand-in for the ArcGIS Runtime SDK's RequestRequiredListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public interface RequestRequiredListener {
    void requestRequired(CoreRequest p0);
}
