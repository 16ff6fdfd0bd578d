/* Plain stand-in for the ArcGIS Runtime SDK's FeatureTable, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;

public interface FeatureTable {
    default CoreFeatureTable getInternal() { return null; }
}
