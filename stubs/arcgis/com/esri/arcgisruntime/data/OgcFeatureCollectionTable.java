/* Plain stand-in for the ArcGIS Runtime SDK's OgcFeatureCollectionTable, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureCollectionTable;

public class OgcFeatureCollectionTable implements FeatureTable {
    public static OgcFeatureCollectionTable createFromInternal(CoreOGCFeatureCollectionTable p0) { return null; }
    public CoreOGCFeatureCollectionTable getInternal() { return null; }
}
