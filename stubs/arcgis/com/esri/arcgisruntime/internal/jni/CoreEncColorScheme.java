/* Plain stand-in for the ArcGIS Runtime SDK's CoreEncColorScheme, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreEncColorScheme {
    DAY, DUSK, NIGHT;
}
