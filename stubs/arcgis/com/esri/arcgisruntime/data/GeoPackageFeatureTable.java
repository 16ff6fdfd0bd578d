/* Plain stand-in for the ArcGIS Runtime SDK's GeoPackageFeatureTable, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreGeoPackageFeatureTable;

public class GeoPackageFeatureTable implements FeatureTable {
    public static GeoPackageFeatureTable createFromInternal(CoreGeoPackageFeatureTable p0) { return null; }
}
