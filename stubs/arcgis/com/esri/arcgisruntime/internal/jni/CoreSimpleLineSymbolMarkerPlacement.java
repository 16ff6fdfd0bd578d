/* Plain stand-in for the ArcGIS Runtime SDK's CoreSimpleLineSymbolMarkerPlacement, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSimpleLineSymbolMarkerPlacement {
    BEGIN, END, BEGINANDEND;
}
