/* Plain stand-in for the ArcGIS Runtime SDK's OrbitGeoElementCameraController, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreOrbitGeoElementCameraController;

public class OrbitGeoElementCameraController {
    /**
     * Always returns null here.
     */
    public static CameraController createFromInternal(CoreOrbitGeoElementCameraController p0) { return null; }
}
