/* Plain stand-in for the ArcGIS Runtime SDK's OrbitLocationCameraController, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreOrbitLocationCameraController;

public class OrbitLocationCameraController {
    /**
     * Always returns null here.
     */
    public static CameraController createFromInternal(CoreOrbitLocationCameraController p0) { return null; }
}
