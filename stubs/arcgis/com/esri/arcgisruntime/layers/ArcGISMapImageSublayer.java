/* Plain stand-in for the ArcGIS Runtime SDK's ArcGISMapImageSublayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageSublayer;

public class ArcGISMapImageSublayer extends ArcGISSublayer {
    public static ArcGISMapImageSublayer createFromInternal(CoreArcGISMapImageSublayer p0) { return null; }
}
