/* Plain stand-in for the ArcGIS Runtime SDK's BingMapsLayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayer;

public class BingMapsLayer extends Layer {
    public BingMapsLayer() { super((String) null); }
    public static BingMapsLayer createFromInternal(CoreBingMapsLayer p0) { return null; }
    public enum Style {
        AERIAL, HYBRID, ROAD;
    }
}
