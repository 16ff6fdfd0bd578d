/* Plain stand-in for the ArcGIS Runtime SDK's CoreCameraController, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreCameraController {
    public CameraControllerType getCameraControllerType() { return null; }
}
