/* Plain stand-in for the ArcGIS Runtime SDK's RequestEnableSensorListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class RequestEnableSensorListener {
    public void onSensorState(SensorState p0) { }
}
