/* Plain stand-in for the ArcGIS Runtime SDK's CoreMapServiceImageFormat, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreMapServiceImageFormat {
    DEFAULT, PNG, PNG8, PNG24, PNG32, JPG, JPGPNG, BMP, GIF, TIFF, UNKNOWN;
}
