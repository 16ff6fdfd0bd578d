/* Plain stand-in for the ArcGIS Runtime SDK's ShapefileFeatureTable, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreShapefileFeatureTable;

public class ShapefileFeatureTable implements FeatureTable {
    public static ShapefileFeatureTable createFromInternal(CoreShapefileFeatureTable p0) { return null; }
}
