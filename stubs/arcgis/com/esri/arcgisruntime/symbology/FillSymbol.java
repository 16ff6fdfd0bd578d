/* Plain stand-in for the ArcGIS Runtime SDK's FillSymbol, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;

public class FillSymbol {
    public FillSymbol(CorePictureFillSymbol p0) {}
}
