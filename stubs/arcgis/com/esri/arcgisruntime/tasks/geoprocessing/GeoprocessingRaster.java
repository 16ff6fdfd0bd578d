/* Plain stand-in for the ArcGIS Runtime SDK's GeoprocessingRaster, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingRaster;

public class GeoprocessingRaster extends GeoprocessingParameter {
    public static GeoprocessingRaster createFromInternal(CoreGeoprocessingRaster p0) { return null; }
}
