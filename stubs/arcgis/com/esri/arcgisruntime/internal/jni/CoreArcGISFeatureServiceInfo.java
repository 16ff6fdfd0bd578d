/* Plain stand-in for the ArcGIS Runtime SDK's CoreArcGISFeatureServiceInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreArcGISFeatureServiceInfo {
    public static CoreArcGISFeatureServiceInfo a(long p0) { return null; }
}
