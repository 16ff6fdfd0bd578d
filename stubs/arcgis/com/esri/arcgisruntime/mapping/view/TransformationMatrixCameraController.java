/* Plain stand-in for the ArcGIS Runtime SDK's TransformationMatrixCameraController, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreTransformationMatrixCameraController;

public class TransformationMatrixCameraController {
    /**
     * Always returns null here.
     */
    public static CameraController createFromInternal(CoreTransformationMatrixCameraController p0) { return null; }
}
