/* Plain stand-in for the ArcGIS Runtime SDK's AngularUnitId, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

public enum AngularUnitId {
    OTHER, DEGREES, GRADS, MINUTES, RADIANS, SECONDS;
}
