/* Plain stand-in for the ArcGIS Runtime SDK's CoreTotalDurationChangedListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreTotalDurationChangedListener {
    void totalDurationChanged(double p0);
}
