/*
 * Plain stand-in for the ArcGIS Runtime SDK's Viewpoint, written for this project (the SDK is not
 * served): a centre point and a map scale.
 */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreViewpoint;

import com.esri.arcgisruntime.geometry.Point;

public class Viewpoint {

    private final Point mCenter;
    private final double mScale;

    public Viewpoint(Point center, double scale) {
        mCenter = center;
        mScale = scale;
    }

    public Point getTargetGeometry() {
        return mCenter;
    }

    public double getTargetScale() {
        return mScale;
    }
    public static Viewpoint createFromInternal(CoreViewpoint p0) { return null; }
    public enum Type {
        CENTER_AND_SCALE, BOUNDING_GEOMETRY, UNKNOWN;
    }
}
