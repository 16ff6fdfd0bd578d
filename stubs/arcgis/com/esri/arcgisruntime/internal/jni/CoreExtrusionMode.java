/* Plain stand-in for the ArcGIS Runtime SDK's CoreExtrusionMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreExtrusionMode {
    NONE, MINIMUM, MAXIMUM, ABSOLUTEHEIGHT, BASEHEIGHT;
}
