/* Plain stand-in for the ArcGIS Runtime SDK's PictureFillSymbol, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;

public class PictureFillSymbol extends Symbol {
    public static PictureFillSymbol createFromInternal(CorePictureFillSymbol p0) { return null; }
}
