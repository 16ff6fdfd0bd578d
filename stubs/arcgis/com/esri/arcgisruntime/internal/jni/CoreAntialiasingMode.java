/* Plain stand-in for the ArcGIS Runtime SDK's CoreAntialiasingMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreAntialiasingMode {
    BEST, FAST, FASTEST, NONE, NORMAL;
}
