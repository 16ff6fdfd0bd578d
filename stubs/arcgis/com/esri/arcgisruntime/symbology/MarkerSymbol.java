/* Plain stand-in for the ArcGIS Runtime SDK's MarkerSymbol, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;

public class MarkerSymbol {
    public MarkerSymbol(CorePictureMarkerSymbol p0) {}
    public enum AngleAlignment {
        MAP, SCREEN;
    }
}
