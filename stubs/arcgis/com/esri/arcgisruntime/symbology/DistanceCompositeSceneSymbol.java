/* Plain stand-in for the ArcGIS Runtime SDK's DistanceCompositeSceneSymbol, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreDistanceCompositeSceneSymbol;

public class DistanceCompositeSceneSymbol extends Symbol {
    public static DistanceCompositeSceneSymbol createFromInternal(CoreDistanceCompositeSceneSymbol p0) { return null; }
    public static class Range {
        public static DistanceCompositeSceneSymbol.Range createFromInternal(Object p0) { return null; }
        public Object getInternal() { return null; }
    }
}
