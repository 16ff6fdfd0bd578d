/* Plain stand-in for the ArcGIS Runtime SDK's CoreSceneSymbolAnchorPosition, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSceneSymbolAnchorPosition {
    TOP, BOTTOM, CENTER, ORIGIN;
}
