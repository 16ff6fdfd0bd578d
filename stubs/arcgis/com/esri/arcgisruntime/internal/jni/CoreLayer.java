/* Plain stand-in for the ArcGIS Runtime SDK's CoreLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreLayer {
    public LayerType getLayerType() { return null; }
}
