/* Plain stand-in for the ArcGIS Runtime SDK's CoreArcGISFeatureTable, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreArcGISFeatureTable {
    public long D() { return 0; }
}
