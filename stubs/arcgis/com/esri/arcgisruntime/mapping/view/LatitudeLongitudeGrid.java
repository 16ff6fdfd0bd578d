/* Plain stand-in for the ArcGIS Runtime SDK's LatitudeLongitudeGrid, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public class LatitudeLongitudeGrid {
    public enum LabelFormat {
        DECIMAL_DEGREES, DEGREES_MINUTES_SECONDS;
    }
}
