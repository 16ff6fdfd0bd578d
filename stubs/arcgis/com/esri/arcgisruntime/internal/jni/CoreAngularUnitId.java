/* Plain stand-in for the ArcGIS Runtime SDK's CoreAngularUnitId, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreAngularUnitId {
    OTHER, DEGREES, GRADS, MINUTES, RADIANS, SECONDS;
}
