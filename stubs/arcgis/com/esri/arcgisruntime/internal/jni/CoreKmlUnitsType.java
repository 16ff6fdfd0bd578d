/* Plain stand-in for the ArcGIS Runtime SDK's CoreKmlUnitsType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreKmlUnitsType {
    FRACTION, PIXELS, INSETPIXELS;
}
