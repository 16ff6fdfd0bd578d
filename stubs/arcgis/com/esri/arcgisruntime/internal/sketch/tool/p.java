/* Plain stand-in for the ArcGIS Runtime SDK's p, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.sketch.tool;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedListener;

public class p {
    public Object a(SpatialReferenceChangedListener p0) { return null; }
    public Point e(double[] p0) { return null; }
    public SpatialReference n() { return null; }
    public GraphicsOverlay y() { return null; }
}
