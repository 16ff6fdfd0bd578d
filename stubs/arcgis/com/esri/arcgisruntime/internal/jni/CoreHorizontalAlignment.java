/* Plain stand-in for the ArcGIS Runtime SDK's CoreHorizontalAlignment, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreHorizontalAlignment {
    CENTER, LEFT, RIGHT;
}
