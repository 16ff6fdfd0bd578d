/* Plain stand-in for the ArcGIS Runtime SDK's PictureMarkerSymbolLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbolLayer;

public class PictureMarkerSymbolLayer extends SymbolLayer {
    public static PictureMarkerSymbolLayer createFromInternal(CorePictureMarkerSymbolLayer p0) { return null; }
}
