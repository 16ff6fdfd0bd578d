/* Plain stand-in for the ArcGIS Runtime SDK's CoreGeometricEffect, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreGeometricEffect {
    public GeometricEffectType getGeometricEffectType() { return null; }
}
