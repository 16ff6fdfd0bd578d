/* Plain stand-in for the ArcGIS Runtime SDK's RelationshipRole, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

public enum RelationshipRole {
    DESTINATION, ORIGIN;
}
