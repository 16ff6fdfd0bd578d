/* Plain stand-in for the ArcGIS Runtime SDK's DashGeometricEffect, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreDashGeometricEffect;

public class DashGeometricEffect extends GeometricEffect {
    public static DashGeometricEffect createFromInternal(CoreDashGeometricEffect p0) { return null; }
}
