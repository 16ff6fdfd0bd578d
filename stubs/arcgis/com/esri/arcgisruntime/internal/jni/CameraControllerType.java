/* Plain stand-in for the ArcGIS Runtime SDK's CameraControllerType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CameraControllerType {
    GLOBECAMERACONTROLLER, ORBITGEOELEMENTCAMERACONTROLLER, ORBITLOCATIONCAMERACONTROLLER, TRANSFORMATIONMATRIXCAMERACONTROLLER;
}
