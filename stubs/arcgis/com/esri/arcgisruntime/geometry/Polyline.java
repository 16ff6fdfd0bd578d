/*
 * Plain stand-in for the ArcGIS Runtime SDK's Polyline, written for this project (the SDK is not
 * served): one or more paths of points.
 */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CorePolyline;

import java.util.List;

public class Polyline extends Multipart {

    private static final long serialVersionUID = 1L;

    /**
     * One path through the points; a null collection gives an empty polyline.
     */
    public Polyline(PointCollection points) {
        super(points, null);
    }

    Polyline(List<List<Point>> paths, SpatialReference spatialReference) {
        super(paths, spatialReference);
    }

    @Override
    protected String getJsonPartsName() {
        return "paths";
    }
    public static Polyline createFromInternal(CorePolyline p0) { return null; }
    public CorePolyline getInternal() { return null; }
}
