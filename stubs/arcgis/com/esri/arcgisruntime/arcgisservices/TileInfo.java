/* Plain stand-in for the ArcGIS Runtime SDK's TileInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

public class TileInfo {
    public enum ImageFormat {
        PNG, PNG8, PNG24, PNG32, JPG, MIXED, LERC, UNKNOWN;
    }
}
