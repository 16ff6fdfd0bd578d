/*
 * Plain stand-in for the ArcGIS Runtime SDK's Point, written for this project (the SDK is not
 * served): an x/y pair in a spatial reference.
 */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePoint;

import com.google.gson.JsonObject;

public class Point extends Geometry {

    private static final long serialVersionUID = 1L;

    private final double mX;
    private final double mY;

    public Point(double x, double y) {
        this(x, y, null);
    }

    public Point(double x, double y, SpatialReference spatialReference) {
        super(spatialReference);
        mX = x;
        mY = y;
    }

    public double getX() {
        return mX;
    }

    public double getY() {
        return mY;
    }

    @Override
    public boolean isEmpty() {
        return Double.isNaN(mX) || Double.isNaN(mY);
    }

    @Override
    public Envelope getExtent() {
        return new Envelope(mX, mY, mX, mY, mSpatialReference);
    }

    @Override
    protected void writeJson(JsonObject json) {
        if (isEmpty()) {
            json.add("x", null);
        } else {
            json.addProperty("x", mX);
            json.addProperty("y", mY);
        }
    }
    /**
     * createFromInternal always gives null in this stub, whereas the SDK wraps the given core
     * point in a Point.
     */
    public static Point createFromInternal(CorePoint p0) { return null; }
    public CorePoint getInternal() { return null; }
}
