/*
 * Plain stand-in for the ArcGIS Runtime SDK's PointCollection, written for this project (the SDK is
 * not served): an ordered list of points sharing one spatial reference.
 */
package com.esri.arcgisruntime.geometry;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class PointCollection extends AbstractList<Point> {

    private final SpatialReference mSpatialReference;
    private final List<Point> mPoints = new ArrayList<>();

    public PointCollection(SpatialReference spatialReference) {
        mSpatialReference = spatialReference;
    }

    /**
     * The points in order; the spatial reference is the first point's.
     */
    public PointCollection(Iterable<Point> points) {
        SpatialReference sr = null;
        for (Point point : points) {
            if (sr == null) {
                sr = point.getSpatialReference();
            }
            mPoints.add(point);
        }
        mSpatialReference = sr;
    }

    public SpatialReference getSpatialReference() {
        return mSpatialReference;
    }

    @Override
    public Point get(int index) {
        return mPoints.get(index);
    }

    @Override
    public int size() {
        return mPoints.size();
    }

    @Override
    public void add(int index, Point point) {
        mPoints.add(index, point);
    }

    @Override
    public Point set(int index, Point point) {
        return mPoints.set(index, point);
    }

    @Override
    public Point remove(int index) {
        return mPoints.remove(index);
    }
}
