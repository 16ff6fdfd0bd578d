/* Plain stand-in for the ArcGIS Runtime SDK's MultilayerPolylineSymbol, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolylineSymbol;

public class MultilayerPolylineSymbol extends Symbol {
    public static MultilayerPolylineSymbol createFromInternal(CoreMultilayerPolylineSymbol p0) { return null; }
}
