/* Plain stand-in for the ArcGIS Runtime SDK's GeodatabaseFeatureTable, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreGeodatabaseFeatureTable;

public class GeodatabaseFeatureTable implements FeatureTable {
    public static GeodatabaseFeatureTable createFromInternal(CoreGeodatabaseFeatureTable p0) { return null; }
    public CoreGeodatabaseFeatureTable getInternal() { return null; }
}
