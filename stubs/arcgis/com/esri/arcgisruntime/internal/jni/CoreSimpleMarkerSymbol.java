/* Plain stand-in for the ArcGIS Runtime SDK's CoreSimpleMarkerSymbol, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreSimpleMarkerSymbol extends CoreSymbol {
}
