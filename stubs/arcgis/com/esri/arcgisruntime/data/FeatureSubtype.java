/* Plain stand-in for the ArcGIS Runtime SDK's FeatureSubtype, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureSubtype;

public class FeatureSubtype {
    public static FeatureSubtype createFromInternal(CoreFeatureSubtype p0) { return null; }
    public CoreFeatureSubtype getInternal() { return null; }
}
