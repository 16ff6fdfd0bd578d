/* Plain stand-in for the ArcGIS Runtime SDK's MapViewImpl, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.sketch.tool;

import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;

public class MapViewImpl {
    public void addGraphicsOverlay(GraphicsOverlay p0) { }
    public Map getMap() { return null; }
}
