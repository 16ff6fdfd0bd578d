/* Plain stand-in for the ArcGIS Runtime SDK's CoreTileImageFormat, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreTileImageFormat {
    PNG, PNG8, PNG24, PNG32, JPG, MIXED, LERC, UNKNOWN;
}
