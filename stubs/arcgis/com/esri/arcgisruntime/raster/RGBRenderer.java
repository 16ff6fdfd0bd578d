/* Plain stand-in for the ArcGIS Runtime SDK's RGBRenderer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.raster;

public class RGBRenderer {
    public enum PansharpenType {
        NONE, IHS, BROVEY, MEAN, ESRI, GRAM_SCHMIDT;
    }
}
