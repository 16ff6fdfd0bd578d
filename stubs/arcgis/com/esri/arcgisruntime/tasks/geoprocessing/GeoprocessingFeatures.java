/* Plain stand-in for the ArcGIS Runtime SDK's GeoprocessingFeatures, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingFeatures;

public class GeoprocessingFeatures extends GeoprocessingParameter {
    public static GeoprocessingFeatures createFromInternal(CoreGeoprocessingFeatures p0) { return null; }
}
