/* Plain stand-in for the ArcGIS Runtime SDK's ArcGISSublayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreSubtypeSublayer;
import com.esri.arcgisruntime.symbology.Renderer;

public class ArcGISSublayer {
    public ArcGISSublayer(CoreSubtypeSublayer p0) {}
    public ArcGISSublayer() {}
    public ArcGISSublayer copy() { return null; }
    public Object copyTo(SubtypeSublayer p0) { return null; }
    public CoreSubtypeSublayer getInternal() { return null; }
    public void setRenderer(Renderer p0) { }
}
