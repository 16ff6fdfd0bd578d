/* Plain stand-in for the ArcGIS Runtime SDK's CoreDistanceCompositeSceneSymbol, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreDistanceCompositeSceneSymbol extends CoreSymbol {
}
