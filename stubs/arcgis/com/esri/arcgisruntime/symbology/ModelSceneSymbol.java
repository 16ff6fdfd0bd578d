/* Plain stand-in for the ArcGIS Runtime SDK's ModelSceneSymbol, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreModelSceneSymbol;

public class ModelSceneSymbol extends Symbol {
    public static ModelSceneSymbol createFromInternal(CoreModelSceneSymbol p0) { return null; }
}
