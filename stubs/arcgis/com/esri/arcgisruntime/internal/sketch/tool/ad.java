/* Plain stand-in for the ArcGIS Runtime SDK's ad, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.sketch.tool;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.SketchVertex;

public class ad {
    public ad(SketchVertex p0, Graphic p1) {}
    public ad(Graphic p0) {}
    public boolean a() { return false; }
    public Point b() { return null; }
    public int d() { return 0; }
    public int e() { return 0; }
    public SketchVertex g() { return null; }
}
