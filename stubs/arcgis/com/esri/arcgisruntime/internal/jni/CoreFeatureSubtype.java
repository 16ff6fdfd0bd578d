/* Plain stand-in for the ArcGIS Runtime SDK's CoreFeatureSubtype, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreFeatureSubtype {
    public static CoreFeatureSubtype a(long p0) { return null; }
}
