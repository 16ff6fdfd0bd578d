/*
 * Plain stand-in for the ArcGIS Runtime SDK's QueryParameters, written for this project (the SDK
 * is not served): a where clause and/or a geometry with its spatial relationship.
 */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.geometry.Geometry;

public class QueryParameters {

    public enum SpatialRelationship {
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
}
