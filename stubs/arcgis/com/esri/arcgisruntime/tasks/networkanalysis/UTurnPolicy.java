/* Plain stand-in for the ArcGIS Runtime SDK's UTurnPolicy, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum UTurnPolicy {
    NOT_ALLOWED, ALLOWED_AT_DEAD_ENDS, ALLOWED_AT_INTERSECTIONS, ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS;
}
