/* Plain stand-in for the ArcGIS Runtime SDK's ImageFrame, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.internal.jni.CoreImageFrame;

public class ImageFrame {
    public static ImageFrame createFromInternal(CoreImageFrame p0) { return null; }
    public CoreImageFrame getInternal() { return null; }
}
