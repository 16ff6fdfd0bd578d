/* Plain stand-in for the ArcGIS Runtime SDK's PictureFillSymbolLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbolLayer;

public class PictureFillSymbolLayer extends SymbolLayer {
    public static PictureFillSymbolLayer createFromInternal(CorePictureFillSymbolLayer p0) { return null; }
}
