/* Plain stand-in for the ArcGIS Runtime SDK's ArcGISTiledSublayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledSublayer;

public class ArcGISTiledSublayer extends ArcGISSublayer {
    public static ArcGISTiledSublayer createFromInternal(CoreArcGISTiledSublayer p0) { return null; }
}
