/* Plain stand-in for the ArcGIS Runtime SDK's ImageOverlay, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreImageOverlay;

public class ImageOverlay {
    public static ImageOverlay createFromInternal(CoreImageOverlay p0) { return null; }
    public CoreImageOverlay getInternal() { return null; }
}
