/* Plain stand-in for the ArcGIS Runtime SDK's SimpleMarkerSymbol, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbol;

public class SimpleMarkerSymbol extends Symbol {
    public static SimpleMarkerSymbol createFromInternal(CoreSimpleMarkerSymbol p0) { return null; }
    public enum Style {
        CIRCLE, CROSS, DIAMOND, SQUARE, TRIANGLE, X;
    }
}
