/* Plain stand-in for the ArcGIS Runtime SDK's Camera, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreCamera;

public class Camera {
    public static Camera createFromInternal(CoreCamera p0) { return null; }
}
