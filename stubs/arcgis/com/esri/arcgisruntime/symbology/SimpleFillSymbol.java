/* Plain stand-in for the ArcGIS Runtime SDK's SimpleFillSymbol, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbol;

public class SimpleFillSymbol extends Symbol {
    public static SimpleFillSymbol createFromInternal(CoreSimpleFillSymbol p0) { return null; }
    public enum Style {
        BACKWARD_DIAGONAL, CROSS, DIAGONAL_CROSS, FORWARD_DIAGONAL, HORIZONTAL, NULL, SOLID, VERTICAL;
    }
}
