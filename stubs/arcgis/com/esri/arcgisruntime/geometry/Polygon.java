/*
 * Plain stand-in for the ArcGIS Runtime SDK's Polygon, written for this project (the SDK is not
 * served): one or more rings of points (a ring need not repeat its first point).
 */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolygon;

import java.util.List;

public class Polygon extends Multipart {

    private static final long serialVersionUID = 1L;

    public Polygon(PointCollection points) {
        super(points, null);
    }

    Polygon(List<List<Point>> rings, SpatialReference spatialReference) {
        super(rings, spatialReference);
    }

    @Override
    protected String getJsonPartsName() {
        return "rings";
    }
    public static Polygon createFromInternal(CorePolygon p0) { return null; }
}
