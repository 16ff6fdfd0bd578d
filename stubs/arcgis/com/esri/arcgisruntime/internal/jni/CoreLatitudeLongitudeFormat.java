/* Plain stand-in for the ArcGIS Runtime SDK's CoreLatitudeLongitudeFormat, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreLatitudeLongitudeFormat {
    DECIMALDEGREES, DEGREESDECIMALMINUTES, DEGREESMINUTESSECONDS;
}
