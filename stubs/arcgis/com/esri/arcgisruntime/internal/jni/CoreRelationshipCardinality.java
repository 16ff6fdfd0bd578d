/* Plain stand-in for the ArcGIS Runtime SDK's CoreRelationshipCardinality, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreRelationshipCardinality {
    MANYTOMANY, ONETOMANY, ONETOONE;
}
