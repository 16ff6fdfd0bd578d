/*
 * Plain stand-in for the ArcGIS Runtime SDK's Envelope, written for this project (the SDK is not
 * served): an axis-aligned rectangle.
 */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreEnvelope;

import com.google.gson.JsonObject;

public class Envelope extends Geometry {

    private static final long serialVersionUID = 1L;

    private final double mXMin;
    private final double mYMin;
    private final double mXMax;
    private final double mYMax;

    public Envelope(double xMin, double yMin, double xMax, double yMax, SpatialReference spatialReference) {
        super(spatialReference);
        mXMin = Math.min(xMin, xMax);
        mYMin = Math.min(yMin, yMax);
        mXMax = Math.max(xMin, xMax);
        mYMax = Math.max(yMin, yMax);
    }

    public double getXMin() {
        return mXMin;
    }

    public double getYMin() {
        return mYMin;
    }

    public double getXMax() {
        return mXMax;
    }

    public double getYMax() {
        return mYMax;
    }

    public Point getCenter() {
        return new Point((mXMin + mXMax) / 2, (mYMin + mYMax) / 2, mSpatialReference);
    }

    @Override
    public boolean isEmpty() {
        return Double.isNaN(mXMin) || Double.isNaN(mYMin);
    }

    @Override
    public Envelope getExtent() {
        return this;
    }

    @Override
    protected void writeJson(JsonObject json) {
        json.addProperty("xmin", mXMin);
        json.addProperty("ymin", mYMin);
        json.addProperty("xmax", mXMax);
        json.addProperty("ymax", mYMax);
    }
    public static Envelope createFromInternal(CoreEnvelope p0) { return null; }
}
