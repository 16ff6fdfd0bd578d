/*
 * Plain stand-in for the ArcGIS Runtime SDK's Multipart, written for this project (the SDK is not
 * served): the common base of Polyline and Polygon, a list of parts (paths or rings), each a list
 * of points in the geometry's spatial reference.
 */
package com.esri.arcgisruntime.geometry;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Multipart extends Geometry {

    private static final long serialVersionUID = 1L;

    private final List<List<Point>> mParts;

    /**
     * One part from the points (none when points is null); the spatial reference is the given one,
     * else the collection's.
     */
    protected Multipart(PointCollection points, SpatialReference spatialReference) {
        super(spatialReference != null ? spatialReference : (points != null ? points.getSpatialReference() : null));
        mParts = new ArrayList<>();
        if (points != null && !points.isEmpty()) {
            mParts.add(copy(points, mSpatialReference));
        }
    }

    protected Multipart(List<List<Point>> parts, SpatialReference spatialReference) {
        super(spatialReference);
        mParts = new ArrayList<>();
        for (List<Point> part : parts) {
            mParts.add(copy(part, spatialReference));
        }
    }

    private static List<Point> copy(List<Point> points, SpatialReference sr) {
        List<Point> part = new ArrayList<>(points.size());
        for (Point point : points) {
            part.add(new Point(point.getX(), point.getY(), sr));
        }
        return part;
    }

    /**
     * The parts as read-only lists of points.
     */
    List<List<Point>> getPartsPoints() {
        List<List<Point>> parts = new ArrayList<>(mParts.size());
        for (List<Point> part : mParts) {
            parts.add(Collections.unmodifiableList(part));
        }
        return Collections.unmodifiableList(parts);
    }

    @Override
    public boolean isEmpty() {
        return mParts.isEmpty();
    }

    @Override
    public Envelope getExtent() {
        double xmin = Double.NaN, ymin = Double.NaN, xmax = Double.NaN, ymax = Double.NaN;
        for (List<Point> part : mParts) {
            for (Point p : part) {
                xmin = Double.isNaN(xmin) ? p.getX() : Math.min(xmin, p.getX());
                ymin = Double.isNaN(ymin) ? p.getY() : Math.min(ymin, p.getY());
                xmax = Double.isNaN(xmax) ? p.getX() : Math.max(xmax, p.getX());
                ymax = Double.isNaN(ymax) ? p.getY() : Math.max(ymax, p.getY());
            }
        }
        return new Envelope(xmin, ymin, xmax, ymax, mSpatialReference);
    }

    /**
     * "paths" for a polyline, "rings" for a polygon.
     */
    protected abstract String getJsonPartsName();

    @Override
    protected void writeJson(JsonObject json) {
        JsonArray jsonParts = new JsonArray();
        for (List<Point> part : mParts) {
            JsonArray jsonPart = new JsonArray();
            for (Point p : part) {
                JsonArray xy = new JsonArray();
                xy.add(p.getX());
                xy.add(p.getY());
                jsonPart.add(xy);
            }
            jsonParts.add(jsonPart);
        }
        json.add(getJsonPartsName(), jsonParts);
    }
}
