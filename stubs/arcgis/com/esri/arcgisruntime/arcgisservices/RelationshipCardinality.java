/* Plain stand-in for the ArcGIS Runtime SDK's RelationshipCardinality, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

public enum RelationshipCardinality {
    MANY_TO_MANY, ONE_TO_MANY, ONE_TO_ONE;
}
