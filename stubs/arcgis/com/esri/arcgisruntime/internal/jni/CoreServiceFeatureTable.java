/* Plain stand-in for the ArcGIS Runtime SDK's CoreServiceFeatureTable, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreServiceFeatureTable extends CoreFeatureTable {
    public static CoreServiceFeatureTable a(long p0) { return null; }
}
