/* Plain stand-in for the ArcGIS Runtime SDK's PointBuilder, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePointBuilder;

public class PointBuilder extends GeometryBuilder {
    public PointBuilder(SpatialReference p0) {}
    public static PointBuilder createFromInternal(CorePointBuilder p0) { return null; }
    public void replaceGeometry(Point p0) { }
    /**
     * Ignored here; the SDK sets the point.
     */
    public void setXY(double p0, double p1) { }
}
