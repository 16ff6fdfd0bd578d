/*
 * Plain stand-in for the ArcGIS Runtime SDK's QueryParameters, written for this project (the SDK
 * is not served): a where clause and/or a geometry with its spatial relationship.
 */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreQueryParameters;

import com.esri.arcgisruntime.geometry.Geometry;

public class QueryParameters {

    public enum SpatialRelationship {
        UNKNOWN, RELATE, EQUALS, DISJOINT, TOUCHES, CROSSES, WITHIN, CONTAINS, OVERLAPS, ENVELOPE_INTERSECTS, INDEX_INTERSECTS,
        INTERSECTS
    }

    private String mWhereClause = "";
    private boolean mReturnGeometry = true;
    private Geometry mGeometry;
    private SpatialRelationship mSpatialRelationship = SpatialRelationship.INTERSECTS;

    public void setWhereClause(String whereClause) {
        mWhereClause = whereClause;
    }

    public void setReturnGeometry(boolean returnGeometry) {
        mReturnGeometry = returnGeometry;
    }

    public void setGeometry(Geometry geometry) {
        mGeometry = geometry;
    }

    public void setSpatialRelationship(SpatialRelationship spatialRelationship) {
        mSpatialRelationship = spatialRelationship;
    }

    /**
     * Package-private in this stub, unlike the SDK, whose getters on QueryParameters are public.
     */
    String getWhereClause() {
        return mWhereClause;
    }

    boolean isReturnGeometry() {
        return mReturnGeometry;
    }

    Geometry getGeometry() {
        return mGeometry;
    }

    SpatialRelationship getSpatialRelationship() {
        return mSpatialRelationship;
    }
    /**
     * Both return null in this stub, unlike the SDK, which wraps or exposes the core object.
     */
    public static QueryParameters createFromInternal(CoreQueryParameters p0) { return null; }
    public CoreQueryParameters getInternal() { return null; }
    public static class OrderBy {
        public static QueryParameters.OrderBy createFromInternal(Object p0) { return null; }
        public Object getInternal() { return null; }
    }
    public enum SortOrder {
        ASCENDING, DESCENDING;
    }
}
