/* Plain stand-in for the ArcGIS Runtime SDK's LinearUnitId, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

public enum LinearUnitId {
    OTHER, CENTIMETERS, FEET, INCHES, KILOMETERS, METERS, MILES, MILLIMETERS, NAUTICAL_MILES, YARDS;
}
