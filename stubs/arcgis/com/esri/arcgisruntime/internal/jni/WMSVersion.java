/* Plain stand-in for the ArcGIS Runtime SDK's WMSVersion, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum WMSVersion {
    V110, V111, V130;
}
