/* Plain stand-in for the ArcGIS Runtime SDK's RelationshipConstraintViolation, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

public enum RelationshipConstraintViolation {
    NONE, CARDINALITY, ORPHANED;
}
