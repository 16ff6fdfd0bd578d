/* Plain stand-in for the ArcGIS Runtime SDK's AttributeUnit, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.networkanalysis;

public enum AttributeUnit {
    FEET, MILES, METERS, KILOMETERS, NAUTICAL_MILES, DECIMAL_DEGREES, MINUTES, HOURS, UNKNOWN;
}
