/* Plain stand-in for the ArcGIS Runtime SDK's CoreSpatialRelationship, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSpatialRelationship {
    UNKNOWN, RELATE, EQUALS, DISJOINT, INTERSECTS, TOUCHES, CROSSES, WITHIN, CONTAINS, OVERLAPS, ENVELOPEINTERSECTS, INDEXINTERSECTS;
}
