/* Plain stand-in for the ArcGIS Runtime SDK's WrapMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum WrapMode {
    ENABLEDWHENSUPPORTED, DISABLED;
}
