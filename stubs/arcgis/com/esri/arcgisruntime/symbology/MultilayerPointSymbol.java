/* Plain stand-in for the ArcGIS Runtime SDK's MultilayerPointSymbol, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreMultilayerPointSymbol;

public class MultilayerPointSymbol extends Symbol {
    public static MultilayerPointSymbol createFromInternal(CoreMultilayerPointSymbol p0) { return null; }
}
