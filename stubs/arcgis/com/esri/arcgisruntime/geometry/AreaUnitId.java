/* Plain stand-in for the ArcGIS Runtime SDK's AreaUnitId, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

public enum AreaUnitId {
    OTHER, ACRES, HECTARES, SQUARE_CENTIMETERS, SQUARE_DECIMETERS, SQUARE_FEET, SQUARE_KILOMETERS, SQUARE_METERS, SQUARE_MILLIMETERS, SQUARE_MILES, SQUARE_YARDS;
}
