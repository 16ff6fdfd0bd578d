/* Plain stand-in for the ArcGIS Runtime SDK's UnitType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

public enum UnitType {
    LINEAR_UNIT, ANGULAR_UNIT, AREA_UNIT, UNKNOWN;
}
