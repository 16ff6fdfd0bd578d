/* Plain stand-in for the ArcGIS Runtime SDK's SimpleMarkerSceneSymbol, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbol;

public class SimpleMarkerSceneSymbol extends Symbol {
    public static SimpleMarkerSceneSymbol createFromInternal(CoreSimpleMarkerSceneSymbol p0) { return null; }
    public enum Style {
        CONE, CUBE, CYLINDER, DIAMOND, SPHERE, TETRAHEDRON;
    }
}
