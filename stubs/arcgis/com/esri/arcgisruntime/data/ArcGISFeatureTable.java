/* Plain stand-in for the ArcGIS Runtime SDK's ArcGISFeatureTable, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreArcGISFeatureTable;

public class ArcGISFeatureTable {
    public CoreArcGISFeatureTable getInternal() { return null; }
}
