/* Plain stand-in for the ArcGIS Runtime SDK's SlopeType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.raster;

public enum SlopeType {
    NONE, DEGREE, PERCENT_RISE, SCALED;
}
