/* Plain stand-in for the ArcGIS Runtime SDK's RequestDisableSensorListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class RequestDisableSensorListener {
    public void onSensorState(SensorState p0) { }
}
