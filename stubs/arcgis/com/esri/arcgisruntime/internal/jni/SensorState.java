/* Plain stand-in for the ArcGIS Runtime SDK's SensorState, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class SensorState {
    public static SensorState fromValue(int p0) { return null; }
}
