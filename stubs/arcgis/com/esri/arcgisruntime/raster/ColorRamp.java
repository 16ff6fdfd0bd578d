/* Plain stand-in for the ArcGIS Runtime SDK's ColorRamp, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.raster;

public class ColorRamp {
    public enum PresetType {
        NONE, ELEVATION, DEM_SCREEN, DEM_LIGHT;
    }
}
