/* Plain stand-in for the ArcGIS Runtime SDK's CoreTextAntialiasingMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreTextAntialiasingMode {
    NONE, NORMAL, FORCE;
}
