/* Plain stand-in for the ArcGIS Runtime SDK's GeometricEffect, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreGeometricEffect;

public class GeometricEffect {
    public CoreGeometricEffect getInternal() { return null; }
}
