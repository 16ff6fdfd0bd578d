/*
 * Plain stand-in for the ArcGIS Runtime SDK's SpatialReference, written for this project (the SDK
 * is not served): a spatial reference is its well-known id, nothing more.
 */
package com.esri.arcgisruntime.geometry;

import java.io.Serializable;

/**
 * A spatial reference named by its well-known id (4326 WGS84, 3857 Web Mercator, 25830 ETRS89 /
 * UTM zone 30N, ...).
 */
public final class SpatialReference implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int mWkid;

    private SpatialReference(int wkid) {
        // 102100 is the old id of Web Mercator; both name the same reference.
        mWkid = wkid == 102100 ? 3857 : wkid;
    }

    public static SpatialReference create(int wkid) {
        return new SpatialReference(wkid);
    }

    public int getWkid() {
        return mWkid;
    }

    /**
     * The ArcGIS JSON form, e.g. {"wkid":4326}.
     */
    public String toJson() {
        return "{\"wkid\":" + mWkid + "}";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpatialReference && ((SpatialReference) o).mWkid == mWkid;
    }

    @Override
    public int hashCode() {
        return mWkid;
    }

    @Override
    public String toString() {
        return "SpatialReference[wkid=" + mWkid + "]";
    }
    public static SpatialReference createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
