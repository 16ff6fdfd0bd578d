/* Plain stand-in for the ArcGIS Runtime SDK's CoreLinearUnitId, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLinearUnitId {
    OTHER, CENTIMETERS, FEET, INCHES, KILOMETERS, METERS, MILES, MILLIMETERS, NAUTICALMILES, YARDS;
}
