/* Plain stand-in for the ArcGIS Runtime SDK's FeatureCollectionTable, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionTable;

public class FeatureCollectionTable extends FeatureSet implements FeatureTable {
    public static FeatureCollectionTable createFromInternal(CoreFeatureCollectionTable p0) { return null; }
    public CoreFeatureCollectionTable getInternal() { return null; }
}
