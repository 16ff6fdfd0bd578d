/* Plain stand-in for the ArcGIS Runtime SDK's MultilayerPolygonSymbol, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolygonSymbol;

public class MultilayerPolygonSymbol extends Symbol {
    public static MultilayerPolygonSymbol createFromInternal(CoreMultilayerPolygonSymbol p0) { return null; }
}
