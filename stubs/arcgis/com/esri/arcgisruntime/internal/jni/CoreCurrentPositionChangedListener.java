/* Plain stand-in for the ArcGIS Runtime SDK's CoreCurrentPositionChangedListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreCurrentPositionChangedListener {
    void currentPositionChanged(double p0);
}
