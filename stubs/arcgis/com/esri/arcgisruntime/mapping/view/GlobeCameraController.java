/* Plain stand-in for the ArcGIS Runtime SDK's GlobeCameraController, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreGlobeCameraController;

public class GlobeCameraController extends CameraController {
    public static GlobeCameraController createFromInternal(CoreGlobeCameraController p0) { return null; }
}
