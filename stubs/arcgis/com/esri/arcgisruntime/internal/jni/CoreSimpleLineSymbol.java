/* Plain stand-in for the ArcGIS Runtime SDK's CoreSimpleLineSymbol, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreSimpleLineSymbol extends CoreSymbol {
}
