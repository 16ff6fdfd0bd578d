/* Plain stand-in for the ArcGIS Runtime SDK's CoreAttributeUnit, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreAttributeUnit {
    FEET, MILES, METERS, KILOMETERS, NAUTICALMILES, DECIMALDEGREES, MINUTES, HOURS, UNKNOWN;
}
