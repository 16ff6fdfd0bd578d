/* Plain stand-in for the ArcGIS Runtime SDK's CoreMultilayerPointSymbol, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreMultilayerPointSymbol extends CoreSymbol {
}
