/* Plain stand-in for the ArcGIS Runtime SDK's CoreSimpleMarkerSceneSymbolStyle, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSimpleMarkerSceneSymbolStyle {
    CONE, CUBE, CYLINDER, DIAMOND, SPHERE, TETRAHEDRON;
}
